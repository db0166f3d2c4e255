/*
 * Waits for the date filter dialog, and only if it is a CalendarFragment passes it the view
 * model's folio items. When a date has been selected, it also applies a MonthHeaderBinder for that
 * date.
 */
package app.folios

import app.analytics.delayThenWaitDialog
import filter.CalendarFragment
import filter.MonthHeaderBinder
import androidx.fragment.app.DialogFragment
import app.analytics.FragmentRouter
import app.ui.actions.ActionLambda

suspend fun showDateFilter(fragment: FoliosFragment) {
    val df = FragmentRouter.findFragment(fragment, "DateFilterView")
    (df as? DialogFragment).delayThenWaitDialog(500L)
    if (df !is CalendarFragment) return
    val vm = FoliosFragment.getFoliosViewModel(fragment)
    val folios = vm.items
    df.binding?.let { ActionLambda(21, df, folios).invoke(it) }
    val date = fragment.selectedDate
    if (date != null) df.binding?.let(MonthHeaderBinder(date, 1)::invoke)
}
