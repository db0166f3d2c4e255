/* Stands for kotlin-reflect internals (shrunk names) that the merged uc lambdas copy; only the members they call. */
package Wc

/** A lazy value of a storage manager: [computable] runs once, under the manager's lock. */
class j_2(private val storageManager: q_2, private val computable: () -> Any?) : () -> Any? {
    private var computed = false
    private var value: Any? = null

    override fun invoke(): Any? = synchronized(storageManager.lock) {
        if (!computed) { value = computable(); computed = true }
        value
    }
}
