/*
 * Inflates the map screen layout and builds its binding from the root FrameLayout and four
 * required children: an image, a frame, a progress bar and a list. invoke inflates unattached and
 * adds the view to the parent only when asked. bind looks up each child in order and fails on the
 * first one that is missing.
 */
package app.activities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageProgressListBinding as ActivitiesMapViewBinding
import com.solbeno.presentation.R
import app.metrics.V4_2

object ActivitiesMapBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ActivitiesMapViewBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ActivitiesMapViewBinding {
        val view = inflater.inflate(R.layout.activities_map_view, parent, false)

        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent!!.addView(view)
        }

        return bind(view)
    }

    private fun bind(view: View): ActivitiesMapViewBinding {
        var id = 2131296577
        val image = V4_2.l(view, id) as AppCompatImageView?
        if (image != null) {
            id = 2131296677
            val frame = V4_2.l(view, id) as FrameLayout?
            if (frame != null) {
                id = 2131296845
                val progress = V4_2.l(view, id) as ProgressBar?
                if (progress != null) {
                    id = 2131296880
                    val list = V4_2.l(view, id) as RecyclerView?
                    if (list != null) {
                        // The root must itself be a FrameLayout; otherwise this cast throws
                        // ClassCastException instead of the missing-view error.
                        return ActivitiesMapViewBinding(view as FrameLayout, image, frame, progress, list)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
