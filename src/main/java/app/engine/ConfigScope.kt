package app.engine

/** Stands for ktor's engine configuration that app.setup.ModuleInstaller's empty block takes. */
interface ConfigScope
