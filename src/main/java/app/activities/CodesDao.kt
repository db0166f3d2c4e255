package app.activities

import android.view.View
import com.solbeno.presentation.MainActivity

/** The pending activities list's stop step (kind 1): keeps the list's scroll state for the next visit. */
class CodesDao(private val kind: Int, private val fragment: PendingActivitiesFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = fragment.activity as? MainActivity ?: return
        activity.scrollStates["PendingActivitiesView"] = fragment.binding?.recyclerList?.layoutManager?.onSaveInstanceState()
    }
}
