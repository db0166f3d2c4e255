/*
 * Builds the view binding for the assigned activities layout. invoke inflates the layout, attaches
 * it to the parent only when asked, and passes the inflated root to bind. bind looks up each
 * required child by id, one after another. If any child is missing, it throws a
 * NullPointerException that names the first missing resource id.
 */
package app.activities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.solbeno.presentation.R
import app.binding.CounterListFabBinding as AssignedActivitiesViewBinding
import com.solbeno.presentation.ui.customs.CounterView

object AssignedActivitiesBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, AssignedActivitiesViewBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): AssignedActivitiesViewBinding {
        // The layout is inflated with attachToParent set to false so that the inflated root is
        // returned rather than the parent, then attached by hand below.
        val view: View = inflater.inflate(R.layout.assigned_activities_view, parent, false)
        if (attachToParent) {
            // A null parent combined with attachToParent set to true throws at this line.
            parent!!.addView(view)
        }
        return bind(view)
    }

    fun bind(view: View): AssignedActivitiesViewBinding {
        // i holds the id currently being looked up, so the error names the first child that is
        // missing. For example, if counterView is found but reportTitleFilterLayout is not, i
        // still holds R.id.reportTitleFilterLayout.
        var i: Int = R.id.counterView
        val counterView: CounterView? = ViewBindings.findChildViewById(view, i)
        if (counterView != null) {
            i = R.id.reportTitleFilterLayout
            val reportTitleFilterLayout: AppCompatTextView? = ViewBindings.findChildViewById(view, i)
            if (reportTitleFilterLayout != null) {
                i = R.id.progressBar
                val progressBar: ProgressBar? = ViewBindings.findChildViewById(view, i)
                if (progressBar != null) {
                    i = R.id.recyclerView
                    val recyclerView: RecyclerView? = ViewBindings.findChildViewById(view, i)
                    if (recyclerView != null) {
                        i = R.id.sendReports
                        val sendReports: FloatingActionButton? = ViewBindings.findChildViewById(view, i)
                        if (sendReports != null) {
                            // The root must be a FrameLayout, or the cast throws. The arguments
                            // follow the binding's constructor order, not the order of the
                            // lookups.
                            return AssignedActivitiesViewBinding(
                                view as FrameLayout,
                                progressBar,
                                reportTitleFilterLayout,
                                recyclerView,
                                sendReports,
                                counterView
                            )
                        }
                    }
                }
            }
        }
        // This point is reached only after some lookup returned null and stopped the chain.
        val missingId: String = view.getResources().getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }
}
