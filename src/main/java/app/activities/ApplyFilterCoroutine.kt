/*
 * Applies a key/value filter to the assigned activities list. It waits for the child dialog with
 * that tag to be dismissed, if one exists. It then hides the filter title, empties the list and
 * starts refreshing.
 */
package app.activities

import app.analytics.awaitDialogDismissed
import app.analytics.findChildFragment
import app.analytics.showOrHide
import app.ui.base.BaseFragment
import app.binding.CounterListFabBinding as AssignedActivitiesViewBinding

class ApplyFilterCoroutine(
    private val owner: AssignedActivitiesFragment,
    private val binding: AssignedActivitiesViewBinding,
    private val filterKey: String,
    private val filterValue: String,
) {
    suspend fun run() {
        (
                findChildFragment(
                    owner,
                    "DateFChipFilterViewFilterView"
                ) as BaseFragment?)?.awaitDialogDismissed()
        binding.reportTitleFilterLayout.showOrHide(false)
        owner.adapter?.submitList(null)
        owner.setRefreshing(true)
        // A null date means that only the key and value narrow the search.
        owner.viewModelDelegate.value
            .search(filterKey, filterValue, null)
    }
}
