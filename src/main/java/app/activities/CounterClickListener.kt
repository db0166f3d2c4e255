package app.activities

import android.view.View
import filter.CalendarFragment
import filter.FilterFragment

/** The assigned list's counter buttons: kind 0 opens the date filter, any other kind the chip filter. */
class CounterClickListener(
    private val fragment: AssignedActivitiesFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> CalendarFragment().show(fragment.childFragmentManager, "DateFilterView")
            else -> FilterFragment().show(fragment.childFragmentManager, "DateFChipFilterViewFilterView")
        }
    }
}
