/*
 * Inflates the calendar filter layout and builds its binding. inflate looks up three required
 * child views by id in a fixed order and keeps the calendar and the label together with the root
 * LinearLayout. If a view is absent, it throws with the first id it could not find. instance hands
 * inflate to a fragment's getBindingInflater as a function reference.
 */
package filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.binding.CalendarBinding as ActivityFilterViewBinding
import app.metrics.ViewFinder
import com.github.sundeepk.compactcalendarview.CompactCalendarView

object ActivityFilterInflater {

    val instance: (LayoutInflater, ViewGroup?, Boolean) -> ActivityFilterViewBinding
        get() = ActivityFilterInflater::inflate

    fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ActivityFilterViewBinding {
        // The view is inflated unattached and added to root by hand below. When attachToRoot is
        // true, root must be non-null, or the !! throws a NullPointerException.
        val inflatedView = inflater.inflate(2131492898, root, false)
        if (attachToRoot) root!!.addView(inflatedView)

        // id reported when a required view is absent
        var missingId = 2131296397
        val compactCalendarView: CompactCalendarView? = ViewFinder.findChildViewById(inflatedView, 2131296397) as CompactCalendarView?
        if (compactCalendarView != null) {
            // missingId is moved forward just before each lookup, so on failure it holds the id of
            // the view that was absent.
            missingId = 2131296717
            val label: AppCompatTextView? = ViewFinder.findChildViewById(inflatedView, 2131296717) as AppCompatTextView?
            if (label != null) {
                missingId = 2131296940
                if (ViewFinder.findChildViewById(inflatedView, 2131296940) != null) {
                    val rootLayout: LinearLayout = inflatedView as LinearLayout
                    return ActivityFilterViewBinding(rootLayout, compactCalendarView, label)
                }
            }
        }
        val resourceId: String = inflatedView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceId")
    }
}
