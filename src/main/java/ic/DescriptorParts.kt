/* Stand for kotlin-reflect internals (shrunk names) that descriptors.override.DeserializedFunction passes on: a function's proto and its descriptor kind (FAKE_OVERRIDE, which descriptors.override.OverridingUtil compares with). */
package ic

open class l_2

open class c_2 {
    companion object {
        @JvmField
        val FAKE_OVERRIDE = c_2()
    }
}
