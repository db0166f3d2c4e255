package app.screens

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.activities.ApplyDateFilterCoroutine
import app.activities.AssignedActivitiesFragment
import app.binding.CalendarBinding
import app.ui.forms.ViewBindingFragment
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import filter.MonthHeaderBinder
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.launch

/**
 * The date filter dialog as the calendar's listener: a month scroll retitles the calendar, a day
 * tap filters the assigned activities of the screen that opened the dialog by that day.
 */
interface FilterScreen : CompactCalendarView.CompactCalendarViewListener {

    override fun onMonthScroll(firstDayOfNewMonth: Date) {
        ((this as ViewBindingFragment<*>).binding as CalendarBinding?)?.let { MonthHeaderBinder(firstDayOfNewMonth, 0)(it) }
    }

    override fun onDayClick(dateClicked: Date) {
        val parent = (this as Fragment).parentFragment
        // The other screens (folios, photographic evidence) filter by the day's marks: ActionLambda 20, then TaskRunnable 20.
        if (parent !is AssignedActivitiesFragment) {
            ((this as ViewBindingFragment<*>).binding as CalendarBinding?)?.let { app.ui.actions.ActionLambda(20, dateClicked, this)(it) }
            return
        }
        // The dialog closes on a picked day; the filter waits for that before it reloads.
        (this as? DialogFragment)?.dismiss()
        if (parent is AssignedActivitiesFragment) {
            val binding = parent.binding ?: return
            val day = LocalDateTime.ofInstant(dateClicked.toInstant(), ZoneId.systemDefault())
            parent.viewLifecycleOwner.lifecycleScope.launch { ApplyDateFilterCoroutine(parent, binding, day).run() }
        }
    }
}
