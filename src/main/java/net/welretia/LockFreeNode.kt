package net.welretia

/**
 * Stands for ktor-network's LockFreeMPSCQueueCore (package-private in the library), the segment LockFreeQueue
 * chains: addLast gives 0 (added), 1 (full or superseded: go to next()) or 2 (closed); removeFirst gives EMPTY
 * once the segment's elements have moved on to next().
 */
class LockFreeNode(private val capacity: Int) {
    private val items = ArrayDeque<Any>()
    private var closed = false
    private var successor: LockFreeNode? = null

    @Synchronized
    fun addLast(element: Any): Int = when {
        closed -> 2
        successor != null || items.size >= capacity -> 1
        else -> { items.addLast(element); 0 }
    }

    @Synchronized
    fun close(): Boolean {
        if (successor != null) return false
        closed = true
        return true
    }

    @Synchronized
    fun isClosed(): Boolean = closed

    @Synchronized
    fun removeFirst(): Any? = if (successor != null) EMPTY else items.removeFirstOrNull()

    @Synchronized
    fun next(): LockFreeNode = successor ?: LockFreeNode(capacity * 2).also {
        it.items.addAll(items)
        items.clear()
        it.closed = closed
        successor = it
    }

    companion object {
        @JvmField
        val EMPTY = Any()
    }
}
