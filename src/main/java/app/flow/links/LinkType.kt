package app.flow.links

/** Stands for the library link type the app.filter functions test for. */
interface LinkType
