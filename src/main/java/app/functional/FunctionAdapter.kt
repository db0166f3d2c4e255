package app.functional

import kotlin.jvm.internal.Lambda

/**
 * [symbol] picks the behaviour of [invoke]: 0 turns an Int flag into a Boolean for [nested],
 * anything else returns the string form of [nested]'s result.
 */
class FunctionAdapter(private val symbol: Int, private val nested: Function1<Any, Any>) : Lambda<Any>(1), Function1<Any?, Any> {
    /**
     * Only symbol 0 converts the argument; every other symbol passes it through unchanged and
     * stringifies the result, so a null p1 fails there.
     */
    public override fun invoke(p1: Any?): Any {
        when (this.symbol) {
            0 -> {
                // A null or any value other than 1 becomes false, so only exactly 1 enables.
                val value: Int? = p1 as Int?
                var enabled = if (value == null || value != 1) false else true
                nested.invoke(enabled)
                return Unit
            }
            else -> {
                return nested.invoke(p1!!).toString()
            }
        }
    }
}
