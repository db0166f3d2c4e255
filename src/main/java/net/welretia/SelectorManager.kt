package net.welretia

/** Stands for ktor-network's ActorSelectorManager (its suspend steps are private) as the net.welretia continuations resume it. */
abstract class SelectorManager {
    abstract suspend fun read(argument: Any?): Any?
    abstract suspend fun register(argument: Any?): Any?
    abstract suspend fun select(selectable: Any?, interest: Any?): Any?

    companion object {
        @JvmStatic
        suspend fun select(manager: SelectorManager, selectable: Any?, interest: Any?): Any? = manager.select(selectable, interest)
    }
}
