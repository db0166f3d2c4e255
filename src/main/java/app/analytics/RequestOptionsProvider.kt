/*
 * Builds the option objects that the lazy transformedOptions and plainOptions hold; each instance
 * is a function, so lazy calls it once.
 */
package app.analytics

import extensions.spAsPx

class RequestOptionsProvider(private val variant: Int) : () -> D1.h_2 {
    companion object {
        val transformedInstance = RequestOptionsProvider(0)
        val plainInstance = RequestOptionsProvider(1)
    }

    fun createOptions(): D1.h_2 =
        when (variant) {
            // Variant 0 joins w1.i_2 with the 7 sp step; any other variant uses that step alone.
            0 -> {
                val combined = n1.h_2(w1.i_2(), w1.z_2(7.spAsPx))
                D1.h_2().s(combined, true)
            }
            else -> {
                val r = w1.z_2(7.spAsPx)
                D1.h_2().s(r, true)
            }
        }

    override fun invoke(): D1.h_2 = createOptions()
}
