/*
 * Inflates the chip filter layout and builds its binding. inflate checks six child views by id,
 * one after another, plus one more id that only has to be present, and then wraps the six with the
 * root ConstraintLayout. The first view found missing stops the checks, and its resource name goes
 * into a NullPointerException. instance hands inflate to FilterFragment as a function reference.
 */
package filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterBinding as ChipFilterViewBinding
import app.metrics.ViewFinder
import com.google.android.material.button.MaterialButton

object ChipFilterInflater {

    val instance: (LayoutInflater, ViewGroup?, Boolean) -> ChipFilterViewBinding
        get() = ChipFilterInflater::inflate

    fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ChipFilterViewBinding {
        // The view is inflated unattached and, when attachToRoot is true, added to root
        // afterwards. In that case root must be non-null, or the !! throws.
        val inflatedView = inflater.inflate(2131492925, root, false)
        if (attachToRoot) root!!.addView(inflatedView)

        // id reported when a required view is absent
        var missingId = 2131296272
        // Each step sets missingId to the id it is about to look up, so the message names the
        // first absent view. For example, if the progress bar is missing, the error reports the id
        // set just before that lookup, and the recycler view is never looked up.
        val button: MaterialButton? = ViewFinder.findChildViewById(inflatedView, 2131296272) as MaterialButton?
        if (button != null) {
            missingId = 2131296328
            val historyLayout: LinearLayout? = ViewFinder.findChildViewById(inflatedView, 2131296328) as LinearLayout?
            if (historyLayout != null) {
                missingId = 2131296406
                val button1: MaterialButton? = ViewFinder.findChildViewById(inflatedView, 2131296406) as MaterialButton?
                if (button1 != null) {
                    missingId = 2131296770
                    val label: AppCompatTextView? = ViewFinder.findChildViewById(inflatedView, 2131296770) as AppCompatTextView?
                    if (label != null) {
                        missingId = 2131296845
                        val loadingIndicator: ProgressBar? = ViewFinder.findChildViewById(inflatedView, 2131296845) as ProgressBar?
                        if (loadingIndicator != null) {
                            missingId = 2131296886
                            val recyclerView: RecyclerView? = ViewFinder.findChildViewById(inflatedView, 2131296886) as RecyclerView?
                            if (recyclerView != null) {
                                missingId = 2131296940
                                // This view must exist, but it is not stored in the binding.
                                if (ViewFinder.findChildViewById(inflatedView, 2131296940) != null) {
                                    // If the layout root is not a ConstraintLayout, this throws
                                    // ClassCastException instead of the missing-view error.
                                    val rootLayout: ConstraintLayout = inflatedView as ConstraintLayout
                                    return ChipFilterViewBinding(
                                        rootLayout,
                                        button,
                                        historyLayout,
                                        button1,
                                        label,
                                        loadingIndicator,
                                        recyclerView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceId: String = inflatedView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceId")
    }
}
