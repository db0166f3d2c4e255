package app.tracking

import java.util.Collections
import java.util.WeakHashMap

/** Every listener registered on a task, so one can be removed wherever it was added. */
class ListenerTracker {
    private val listeners: MutableSet<Any?> = Collections.newSetFromMap(WeakHashMap())

    fun add(listener: Any?) = synchronized(listeners) { listeners.add(listener) }

    fun remove(listener: Any?) = synchronized(listeners) { listeners.remove(listener) }

    companion object {
        @JvmField val instance = ListenerTracker()
    }
}
