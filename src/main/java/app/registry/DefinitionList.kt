package app.registry

import app.definition.Definition

/** Stands for the library's registry that app.consent.ConsentStore kind 17 walks: a linked-list head per definition. */
class DefinitionList {
    private val heads = HashMap<Definition, Any>()

    fun headFor(definition: Definition): Any? = heads[definition]
}
