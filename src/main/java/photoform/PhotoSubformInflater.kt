/*
 * Builds a SubformPhotoBinding from the subform_photo layout, as a three-argument function that
 * can be passed wherever such an inflater function is expected. Each required view is looked up by
 * id and cast. A missing view aborts inflation with a NullPointerException that names the
 * resource. Seven views go into the binding; the rest are only checked for presence and then
 * dropped.
 */
package photoform

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SubformPhotoBinding
import com.github.chrisbanes.photoview.PhotoView
import com.solbeno.presentation.R
import com.solbeno.camera.cv.TextArea
import app.metrics.V4_2

object PhotoSubformInflater : Function3<LayoutInflater, ViewGroup?, Boolean, SubformPhotoBinding> {
    /**
     * Inflate [SubformPhotoBinding].
     *
     * @param inflater use LayoutInflater
     * @param root use ViewGroup or null if you want inflate without root
     * @param attachToRoot
     * Pass `true` to add the inflated hierarchy to the root.
     *
     * @return A new [SubformPhotoBinding] instance
     */
    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): SubformPhotoBinding {
        // Inflates without attaching, and attaching is done by hand next, so the lookups run on
        // the inflated view itself.
        val inflate = inflater.inflate(R.layout.subform_photo, root, false)
        // When attachToRoot is true, root must be non-null or this throws.
        if (attachToRoot) root!!.addView(inflate)
        // A null lookup falls through the elvis to missing, while a view of the wrong type fails
        // the cast with ClassCastException instead.
        val btnBack = V4_2.l(inflate, R.id.btnBack) as ImageButton? ?: missing(inflate, R.id.btnBack)
        val icon = V4_2.l(inflate, R.id.icon) as AppCompatImageView? ?: missing(inflate, R.id.icon)
        val photo = V4_2.l(inflate, R.id.photo) as PhotoView? ?: missing(inflate, R.id.photo)
        val subformButtons = V4_2.l(inflate, R.id.subformButtons) as AppCompatTextView? ?: missing(
            inflate,
            R.id.subformButtons
        )
        // these views are required but not kept in the binding
        V4_2.l(inflate, R.id.svPhoto) as ScrollView? ?: missing(inflate, R.id.svPhoto)
        val titleView = V4_2.l(inflate, R.id.titleView) as TextView? ?: missing(inflate, R.id.titleView)
        val txtPhotoDescription = V4_2.l(inflate, R.id.txtPhotoDescription) as TextArea? ?: missing(
            inflate,
            R.id.txtPhotoDescription
        )
        V4_2.l(inflate, R.id.viewForm) as ConstraintLayout? ?: missing(
            inflate,
            R.id.viewForm
        )
        V4_2.l(inflate, R.id.vMask) as AppCompatImageView? ?: missing(inflate, R.id.vMask)
        // The layout's root view must itself be a ConstraintLayout, or this cast throws.
        return SubformPhotoBinding(
            inflate as ConstraintLayout,
            btnBack,
            icon,
            photo,
            subformButtons,
            titleView,
            txtPhotoDescription
        )
    }

    /**
     * The Nothing return type lets each call sit on the right of an elvis as the fallback value.
     */
    private fun missing(view: View, id: Int): Nothing {
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
