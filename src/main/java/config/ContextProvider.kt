package config

/** Marks the object that provides the app's context (the Application). */
interface ContextProvider
