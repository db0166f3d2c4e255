/*
 * Inflates the `sub_form_attachet` layout and builds a `SubFormAttachetBinding` from its required
 * child views. The layout is inflated against `parent` without attaching, then added to `parent`
 * only when `isAttached` is true. Every required view is looked up first; if any is absent, the
 * method throws before any binding exists. The layout root must be a `LinearLayout`.
 */
package app.form.subform

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.R
import app.binding.SubFormAttachetBinding

class AttachmentBindingInflater
    : Function3<LayoutInflater, ViewGroup, Boolean, SubFormAttachetBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        isAttached: Boolean
    ): SubFormAttachetBinding {

        // Passing `parent` lets the root get layout params from it, while `false` leaves attaching
        // to the step below.
        val root = inflater.inflate(R.layout.sub_form_attachet, parent, false)

        if (isAttached) {
            parent.addView(root)
        }

        // Each lookup searches beneath `root` and gives null when the id is absent.
        val actionButton = ViewBindings.findChildViewById<TextView>(root, R.id.actionButton)
        val countText = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.captureIcon)
        val titleText = ViewBindings.findChildViewById<TextView>(root, R.id.titleText)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recyclerView)
        val updatedAtText = ViewBindings.findChildViewById<TextView>(root, R.id.updatedAtText)
        val mainView = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.root)

        if (actionButton == null ||
            countText == null ||
            titleText == null ||
            recyclerView == null ||
            updatedAtText == null ||
            mainView == null
        ) {
            // Report the first view that is missing
            val missingId = root.resources.getResourceName(
                if (actionButton == null) R.id.actionButton
                else if (countText == null) R.id.captureIcon
                else if (titleText == null) R.id.titleText
                else if (recyclerView == null) R.id.recyclerView
                else if (updatedAtText == null) R.id.updatedAtText
                else R.id.root
            )
            // The message carries the full resource name of the first missing id, for example
            // `package:id/titleText`, checked in the order listed above.
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        // Arguments are positional, so their order must match the binding's constructor.
        return SubFormAttachetBinding(
            root as LinearLayout,
            actionButton,
            countText,
            titleText,
            recyclerView,
            updatedAtText
        )
    }
}
