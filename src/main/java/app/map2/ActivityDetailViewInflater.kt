/*
 * Inflates activity_detail_view and checks its eight required children one by one before building
 * the RelativeImagesListBinding that the detail fragment uses. Each check sits inside the one
 * before it. missingId is advanced just before each lookup, so the single throw at the end reports
 * the first child that was not found. info_box_layout and label only have to exist; neither is
 * stored in the binding.
 */
package app.map2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.RelativeImagesListBinding
import com.solbeno.presentation.R

object ActivityDetailViewInflater : (LayoutInflater, ViewGroup?, Boolean) -> RelativeImagesListBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RelativeImagesListBinding {
        // Inflates unattached and adds the view by hand only when asked, so the root is never
        // attached twice. parent must be non-null in that case.
        val root = inflater.inflate(R.layout.activity_detail_view, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Worked case: if info_box_layout, left_image and left_image_layout are all found but
        // right_image is not, missingId holds right_image when the nesting falls through.
        var missingId = R.id.info_box_layout
        if (ViewBindings.findChildViewById<FrameLayout>(root, R.id.info_box_layout) != null) {
            missingId = R.id.left_image
            val leftImage = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.left_image)
            if (leftImage != null) {
                missingId = R.id.left_image_layout
                val leftImageLayout = ViewBindings.findChildViewById<FrameLayout>(root, R.id.left_image_layout)
                if (leftImageLayout != null) {
                    missingId = R.id.right_image
                    val rightImage = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.right_image)
                    if (rightImage != null) {
                        missingId = R.id.right_image_layout
                        val rightImageLayout = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.right_image_layout)
                        if (rightImageLayout != null) {
                            missingId = R.id.list
                            val list = ViewBindings.findChildViewById<RecyclerView>(root, R.id.list)
                            if (list != null) {
                                missingId = R.id.info_layout
                                val infoLayout = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.info_layout)
                                if (infoLayout != null) {
                                    missingId = R.id.label
                                    // label is checked for presence only; its view is not passed
                                    // on.
                                    if (ViewBindings.findChildViewById<LinearLayout>(root, R.id.label) != null) {
                                        // The binding keeps the right image layout as its icon,
                                        // the left image layout as its container and the info
                                        // layout as its action icon.
                                        return RelativeImagesListBinding(
                                            root as RelativeLayout, rightImageLayout, leftImageLayout,
                                            leftImage, rightImage, list, infoLayout
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when one of the lookups returned null. getResourceName turns
        // the recorded ID into its full resource name for the message.
        throw NullPointerException(root.resources.getResourceName(missingId).let { "Missing required view with ID: ".plus(it) })
    }
}
