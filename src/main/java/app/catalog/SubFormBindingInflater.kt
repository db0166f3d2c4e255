/*
 * Holds the binding's inflate as a function value, and @JvmField exposes it to Java as a static
 * field.
 */
package app.catalog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.SubFormBasicControlsBinding

object SubFormBindingInflater {
    @JvmField
    val INFLATER: (LayoutInflater, ViewGroup, Boolean) -> SubFormBasicControlsBinding = SubFormBasicControlsBinding::inflate
}
