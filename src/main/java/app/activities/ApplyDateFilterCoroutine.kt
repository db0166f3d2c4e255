/*
 * Applies a date filter to the assigned activities list. If a "DateFilterView" child dialog is
 * present, it first waits for that dialog to be dismissed. It then hides the filter title, clears
 * the list and shows the refresh indicator.
 */
package app.activities

import app.analytics.awaitDialogDismissed
import app.analytics.findChildFragment
import app.analytics.showOrHide
import app.ui.base.BaseFragment
import app.binding.CounterListFabBinding as AssignedActivitiesViewBinding
import java.time.LocalDateTime

class ApplyDateFilterCoroutine(
    private val owner: AssignedActivitiesFragment,
    private val binding: AssignedActivitiesViewBinding,
    private val selectedDate: LocalDateTime,
) {
    suspend fun run() {
        (
                findChildFragment(
                    owner,
                    "DateFilterView"
                ) as BaseFragment?)?.awaitDialogDismissed()
        binding.reportTitleFilterLayout.showOrHide(false)
        owner.adapter?.submitList(null)
        owner.setRefreshing(true)
        // Empty key and value strings together with the date make this a search by date only.
        owner.viewModelDelegate.value
            .search("", "", selectedDate)
    }
}
