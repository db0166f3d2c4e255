package listeners

/** The activity that hosts the root screens of the login flow and hears their actions. */
interface RootListener
