/*
 * Handles an item click by dismissing the view model's view, reporting the click for this activity
 * through FragmentRouter, and then popping the fragment from the back stack after a short delay.
 */
package app.map2

import android.os.Parcel
import androidx.lifecycle.lifecycleScope
import app.analytics.FragmentRouter
import app.ui.forms.AuthViewModel
import app.ui.forms.ViewLifecycleListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ItemClickHandler(
    private val fragment: ActivityDetailFragment,
    private val activityId: Long
) : ViewLifecycleListener {
    override fun onItemClick(
        viewModel: AuthViewModel,
        itemId: Int,
        item: Any?
    ) {
        viewModel.dismiss()
        FragmentRouter.agentClick(fragment, activityId)
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // The pop runs in the view lifecycle scope. If the view is destroyed during these 500
            // ms, the coroutine is cancelled and no pop happens.
            delay(500)
            fragment.parentFragmentManager.popBackStack()
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(p0: Parcel, p1: Int) {

    }
}
