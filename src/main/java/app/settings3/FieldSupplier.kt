/*
 * Returns the fragment it was built with on every call; the constructor number never changes the
 * result.
 */
package app.settings3

import androidx.fragment.app.Fragment

class FieldSupplier(constructor: Int, private val fragment: Fragment) : () -> Fragment {
    private val constructor: Int

    init { this.constructor = constructor }
    override operator fun invoke() = when(constructor) { 0 -> fragment; 1 -> fragment; 2 -> fragment; else -> fragment }
}
