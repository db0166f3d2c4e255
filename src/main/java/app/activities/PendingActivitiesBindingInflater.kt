/*
 * Inflates the pending activities layout and builds its binding from the root FrameLayout plus an
 * info text, a progress bar, a list and an add button. invoke inflates unattached and adds the
 * view to the parent only when asked. bind checks the children in order and throws, naming the
 * first one that is absent.
 */
package app.activities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgressFabBinding as PendingActivitiesViewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.solbeno.presentation.R
import app.metrics.V4_2

object PendingActivitiesBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, PendingActivitiesViewBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): PendingActivitiesViewBinding {
        val view = inflater.inflate(R.layout.pending_activities_view, parent, false)

        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent!!.addView(view)
        }

        return bind(view)
    }

    private fun bind(view: View): PendingActivitiesViewBinding {
        // Each id is stored before its lookup, so the exception's resource name is that of the
        // view that failed.
        var id = 2131296770
        val info = V4_2.l(view, id) as AppCompatTextView?
        if (info != null) {
            id = 2131296845
            val progress = V4_2.l(view, id) as ProgressBar?
            if (progress != null) {
                id = 2131296897
                val list = V4_2.l(view, id) as RecyclerView?
                if (list != null) {
                    id = 2131297001
                    val add = V4_2.l(view, id) as FloatingActionButton?
                    if (add != null) {
                        // The constructor order differs from the lookup order: progress is passed
                        // before info.
                        return PendingActivitiesViewBinding(view as FrameLayout, progress, info, list, add)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
