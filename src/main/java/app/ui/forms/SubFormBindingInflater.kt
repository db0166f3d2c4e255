/*
 * Inflates the sub-form filter dialog layout and returns its binding, in the function shape that
 * ViewBindingFragment asks for.
 */
package app.ui.forms

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solbeno.presentation.R
import com.solbeno.presentation.databinding.SubFormsFilterDialogBinding

object SubFormBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SubFormsFilterDialogBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean
    ): SubFormsFilterDialogBinding {
        val view = inflater.inflate(R.layout.sub_forms_filter_dialog, parent, false)
        // Inflation never attaches, so attaching is done here by hand. A true flag with a null
        // parent throws.
        if (attach) {
            parent!!.addView(view)
        }
        return SubFormsFilterDialogBinding.bind(view)
    }
}
