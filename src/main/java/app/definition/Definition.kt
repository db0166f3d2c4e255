package app.definition

/** Stands for the library's definition key that app.registry.DefinitionList keeps a list head for. */
interface Definition
