/*
 * Waits until the child dialog tagged DateFilterView is dismissed, then hands the adapter a null
 * list with a TaskRunner built from the binding, date and event.
 */
package app.folios

import app.analytics.awaitDialogDismissed
import app.analytics.getChildFragment
import app.base.BaseFragment
import app.sync.TaskRunner
import app.binding.CounterListBinding as FoliosViewBinding
import java.time.LocalDateTime

suspend fun setupDateFilter(
    fragment: FoliosFragment,
    binding: FoliosViewBinding,
    date: LocalDateTime,
    eventName: Int,
) {
    val df = fragment.getChildFragment("DateFilterView") as BaseFragment?
    df?.awaitDialogDismissed()
    fragment.adapter?.submit(null, TaskRunner(binding, date, eventName, fragment, 2))
}
