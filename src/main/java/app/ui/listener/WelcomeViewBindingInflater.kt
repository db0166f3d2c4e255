/*
 * Inflates the welcome layout, adds it to the parent when asked, and checks its required child
 * views one by one in a fixed order. Once all are found, it builds a ConstraintLayoutBinding from
 * the root and the two option layouts; otherwise it throws for the first missing one.
 */
package app.ui.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.ConstraintLayoutBinding
import com.solbeno.presentation.R

/**
 * A binding inflater that creates view bindings for a fragment's layout.
 * This object inflates the layout, attaches it to the parent if required,
 * and initializes the binding with the inflated view.
 */
object WelcomeViewBindingInflater : BindingInflater<ConstraintLayoutBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ConstraintLayoutBinding {
        // The layout is inflated detached and added by hand below; with attachToParent true the
        // parent must be non-null, or the !! throws.
        val view = inflater.inflate(R.layout.solex_z1, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }

        // The first missing ID in check order is the one reported; solex_z2 and txtRightIcon are
        // required but are not stored in the binding.
        var i = 0
        if (ViewBindings.findChildViewById<TextView>(view, R.id.solex_z2) == null) {
            i = R.id.solex_z2
        } else {
            val layout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.first)
            if (layout == null) {
                i = R.id.first
            } else {
                val layout2 = ViewBindings.findChildViewById<LinearLayout>(view, R.id.second)
                if (layout2 == null) {
                    i = R.id.second
                } else if (ViewBindings.findChildViewById<TextView>(view, R.id.txtRightIcon) == null) {
                    i = R.id.txtRightIcon
                } else {
                    return ConstraintLayoutBinding(
                        view as ConstraintLayout,
                        layout,
                        layout2,
                    )
                }
            }
        }
        // Example: with first present and second absent, i is R.id.second and the message ends
        // with that ID's resource name.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(i)}")
    }
}
