/*
 * Inflates unknown_sub_form into a view binding and handles the attach flag itself rather than
 * passing it to the inflater.
 */
package presentation.subform

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solbeno.presentation.R
import com.solbeno.presentation.databinding.UnknownSubFormBinding

// Type: (LayoutInflater, ViewGroup, Boolean) -> Any
object SubFormInflater : (LayoutInflater, ViewGroup, Boolean) -> UnknownSubFormBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup,
        attachRoot: Boolean
    ): UnknownSubFormBinding {
        // Passing false makes inflate return the layout root instead of the parent, which bind
        // needs; attaching happens below.
        val root = inflater.inflate(R.layout.unknown_sub_form, viewGroup, false)
        if (attachRoot) {
            viewGroup.addView(root)
        }
        // Throws NullPointerException("rootView") for a missing root view
        return UnknownSubFormBinding.bind(root)
    }
}
