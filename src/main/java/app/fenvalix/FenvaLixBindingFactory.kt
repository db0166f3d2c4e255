/*
 * Inflates the pending-codes layout and gathers its required views into a PageBinding, matching
 * the factory function type that the fragment returns from getBindingFactory. Each lookup fails
 * fast with a NullPointerException that names the missing resource. A layout edit that drops or
 * renames an id therefore fails at inflation time rather than as a later null. The object holds no
 * state, so the single instance can serve every inflation.
 */
package app.fenvalix

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PageBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView
import com.solbeno.presentation.R

object FenvaLixBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> PageBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attached: Boolean): PageBinding {
        // The view is inflated without attaching, so the container only supplies layout params,
        // and it is added below only when attached is true. If it were inflated attached and then
        // added again, addView would throw because the view would already have a parent.
        val root = inflater.inflate(R.layout.view_scanning_codes_pending, container, false)
        if (attached) {
            container?.addView(root)
        }
        val backgroundBg = root.findViewById<TextView>(R.id.backgroundBg)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.backgroundBg)))
        val bg = root.findViewById<TextView>(R.id.bg)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.bg)))
        // The completed and pending views are only checked for presence and are not passed to
        // PageBinding. A layout without them still throws here.
        val completed = root.findViewById<LinearLayout>(R.id.completed)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.completed)))
        val completedTitle = root.findViewById<MaterialTextView>(R.id.completedTitle)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.completedTitle)))
        val completedDescription = root.findViewById<TextView>(R.id.completedDescription)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.completedDescription)))
        val completedIconImage = root.findViewById<ImageView>(R.id.completedIconImage)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.completedIconImage)))
        val completedActionText = root.findViewById<TextView>(R.id.completedActionText)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.completedActionText)))
        val pending = root.findViewById<FrameLayout>(R.id.pending)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.pending)))
        val fab = root.findViewById<FloatingActionButton>(R.id.fab)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.fab)))
        val toolbar = root.findViewById<MaterialToolbar>(R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.toolbar)))
        // This cast requires the layout's root to be a ConstraintLayout. Any other root type
        // throws ClassCastException.
        return PageBinding(
            rootView = root as ConstraintLayout,
            backgroundBg = backgroundBg,
            bg = bg,
            completedTitle = completedTitle,
            completedDescription = completedDescription,
            completedIconImage = completedIconImage,
            completedActionText = completedActionText,
            fab = fab,
            toolbar = toolbar
        )
    }
}
