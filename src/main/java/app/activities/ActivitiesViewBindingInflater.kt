/*
 * Inflates a fixed layout and builds a ListBinding from it, checking the required child views one
 * at a time in a fixed order. Each lookup runs only if the one before it found its view. The id of
 * the latest lookup is kept, so a failure reports the first missing view by its resource name.
 */
package app.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.metrics.ViewFinder
import app.binding.ListBinding as CompleteActivitiesViewBinding

/**
 * Implemented as a function object so it can be passed wherever an inflater lambda of this shape
 * is expected. INSTANCE is the shared instance.
 */
class ActivitiesViewBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> CompleteActivitiesViewBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): CompleteActivitiesViewBinding {
        // Always inflated with attachToRoot false and attached by hand below, so the returned root
        // is the inflated view itself rather than the parent.
        val rootView = p1.inflate(2131492931, p2, false)
        // p2 must be non-null whenever p3 is true, or this throws.
        if (p3) p2!!.addView(rootView)

        // Id of the view looked up last, reported when it is missing
        var id = 2131296770
        var title = ViewFinder.findChildViewById(rootView, 2131296770) as AppCompatTextView?
        if (title != null) {
            id = 2131296845
            var loading = ViewFinder.findChildViewById(rootView, 2131296845) as ProgressBar?
            if (loading != null) {
                id = 2131296888
                var set_scroll_color = ViewFinder.findChildViewById(rootView, 2131296888) as RecyclerView?
                if (set_scroll_color != null) {
                    id = 2131297001
                    var none = ViewFinder.findChildViewById(rootView, 2131297001) as FloatingActionButton?
                    if (none != null) {
                        id = 2131297003
                        var c = ViewFinder.findChildViewById(rootView, 2131297003) as FrameLayout?
                        if (c != null) {
                            return CompleteActivitiesViewBinding(rootView as FrameLayout, title, loading, set_scroll_color, none)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        val resourceId = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceId")
    }

    companion object {
        @JvmField
        val INSTANCE = ActivitiesViewBindingInflater()
    }
}
