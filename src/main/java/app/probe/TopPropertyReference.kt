/*
 * Exposes the `top` field of AlertParams as a property reference: `get` reads it from the
 * receiver, `y` converts any Number to Long before storing it, and `topProperty` holds one shared
 * instance.
 */
package app.probe

import kotlin.jvm.internal.m_2

class TopPropertyReference(owner: Class<*>?, name: String?, signature: String?) :
    m_2(owner, name, signature) {
    override fun get(receiver: Any?): Any {
        return (receiver as AlertParams).top
    }

    override fun y(receiver: Any?, value: Any?) {
        val value2 = value as Number
        (receiver as AlertParams).top = value2.toLong()
    }

    companion object {
        @JvmField
        val topProperty: TopPropertyReference =
            TopPropertyReference(AlertParams::class.java, "top", "getTop()J")
    }
}
