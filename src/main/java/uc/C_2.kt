/* Stands for kotlin-reflect internals (shrunk names) that the merged uc lambdas copy; only the members they call. */
package uc

/** The owner of a lazy member scope: [b] is its resolver context. */
class C_2(@JvmField val b: Context) {
    /** Resolver context: [s] holds its components, [k] gives its storage manager. */
    class Context(@JvmField val s: Any?, private val storageManager: Any?) {
        fun k(): Any? = storageManager
    }
}
