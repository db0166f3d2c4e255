/* Stand for kotlin-reflect's resolve internals (shrunk names) that descriptors.override.OverridingUtil calls; only those members.
   c_2.e is the default "callables are not equivalent" lambda, f_2.o DescriptorUtils.isLocal, o_2 the OverridingUtil
   built over an equivalence callback (m is isOverridableBy, whose result c() is an m_2). */
package Jc

class c_2 {
    companion object {
        @JvmField
        val e: Function2<Any?, Any?, Boolean> = { _, _ -> false }
    }
}

object f_2 {
    @JvmStatic
    fun o(descriptor: Any?): Boolean = false
}

enum class m_2 { OVERRIDABLE }

class o_2(val equivalence: Any?) {
    interface Info {
        fun c(): m_2
    }

    fun m(superDescriptor: Any?, subDescriptor: Any?, subClass: Any?, checkReturnType: Boolean): Info? = null
}
