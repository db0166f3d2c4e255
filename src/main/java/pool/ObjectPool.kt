/*
 * A fixed-capacity stack of reusable objects implementing the androidx Pool interface. release
 * pushes onto items at index size, and acquire pops from the top, so the instance released last is
 * handed out first. Both kinds share the same storage and capacity. They differ only in whether
 * release scans for an instance already pooled.
 */
package pool

import androidx.core.util.Pools.Pool

/** Object pool. */
class ObjectPool(maxPoolSize: Int, type: Int) : Pool<Any> {

    /**
     * Slots 0 until size hold pooled instances; slots from size on are null.
     */
    @JvmField
    val items: Array<Any?>

    @JvmField
    var size = 0

    // Kind 0 accepts every release; any other kind rejects an instance that is already pooled.
    @JvmField
    val kind: Int

    init {
        this.kind = type
        when (type) {
            0 -> {
                // A capacity of zero or less throws IllegalArgumentException in either branch, so
                // items always has at least one slot.
                require(maxPoolSize > 0) { "The max pool size must be > 0" }
                items = arrayOfNulls(maxPoolSize)
            }
            else -> {
                require(maxPoolSize > 0) { "The max pool size must be > 0".toString() }
                items = arrayOfNulls(maxPoolSize)
            }
        }
    }

    override fun release(instance: Any): Boolean {

        when (kind) {
            0 -> {
                // A full pool returns false and drops the instance; with capacity 2 and size 2, a
                // third release is refused.
                return if (size < items.size) {
                    items[size++] = instance
                    true
                } else false
            }
            else -> {
                // Identity check over the occupied slots only; a duplicate throws
                // IllegalStateException instead of returning false.
                for (i in 0 until size) {
                    if (items[i] === instance) {
                        error("Already in the pool!")
                    }
                }
                return if (size < items.size) {
                    items[size++] = instance
                    true
                } else {
                    false
                }
            }
        }

    }

    override fun acquire(): Any? {
        return when (kind) {
            0 -> {
                if (size > 0) {
                    // Pre-decrement: with size 3 this reads slot 2 and leaves size at 2.
                    getAndNullifyItem(--size)
                } else {
                    null
                }
            }
            else -> {
                if (size > 0) {
                    // Same pop as kind 0, written out; the slot is cleared so the pool keeps no
                    // reference to an instance it has handed out.
                    val lastPooledIndex = size - 1
                    val instance = items[lastPooledIndex] as Any
                    items[lastPooledIndex] = null
                    size--
                    instance
                } else {
                    null
                }
            }
        }
    }

    /**
     * Clearing the slot after reading keeps slots at or beyond size null.
     */
    private fun getAndNullifyItem(index: Int) = items[index].also { items[index] = null }
}
