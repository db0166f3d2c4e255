/* Stands for kotlin-reflect internals (shrunk names) that the merged uc lambdas copy; only the members they call. */
package Wc

/** A storage manager whose lazy values compute under its lock. */
open class q_2 {
    @JvmField val lock = Any()
}
