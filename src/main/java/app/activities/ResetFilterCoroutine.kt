/*
 * Coroutine body that dismisses the filter fragment found under its tag, hides the loading view,
 * empties the list and reloads activities. The reload runs with the refresh indicator on and
 * without forcing a sync.
 */
package app.activities

import app.analytics.FragmentRouter
import app.analytics.ViewUtils
import app.activity2.ActivityViewModel2
import filter.FilterFragment as ResultView
import app.binding.CounterListFabBinding
import kotlinx.coroutines.CoroutineScope

class ResetFilterCoroutine(
    val fragment: AssignedActivitiesFragment,
    val binding: CounterListFabBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast is to a nullable type, so when no fragment has that tag nothing is dismissed.
        val filterView = FragmentRouter.findFragment(fragment, "DateFChipFilterViewFilterView") as ResultView?
        if (filterView != null) {
            ViewUtils.dismiss(filterView)
        }
        ViewUtils.setVisible(binding.loadingView, false)
        // The list is emptied before the reload, so old items are not shown while it runs.
        fragment.adapter?.submitList(null)
        fragment.setRefreshing(true)
        ((fragment.viewModel.value) as ActivityViewModel2).loadActivities(false)
    }
}
