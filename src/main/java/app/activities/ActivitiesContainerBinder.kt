/*
 * Configures the activities container's tabs-and-toolbar binding as a function object that the
 * fragment hands to withBinding. The kind given at construction picks the branch. Kind 0 shows the
 * tabs and toolbar only in portrait, then hands the binding to ActionLambda kind 8 through the
 * activity. Any other kind sends NAVIGATE_HOME to the activity and points the tab, navigation,
 * menu and search listeners back at the fragment. The fragment builds kind 0 in onViewStarted and
 * kind 1 in onViewStopped.
 */
package app.activities

import android.content.res.Configuration
import androidx.appcompat.widget.SearchView
import app.binding.FrameTabsToolbarBinding as ActivitiesContainerBinding
import app.analytics.ViewUtils
import app.scan4.MenuClickListener
import app.ui.actions.ActionLambda

class ActivitiesContainerBinder(
    private val fragment: ActivitiesContainerFragment,
    private val kind: Int
) : (ActivitiesContainerBinding) -> Unit {

    private fun bind(binding: ActivitiesContainerBinding) {
        when (kind) {
            0 -> {
                // If resources or configuration is null, the comparison is false, the same result
                // as landscape.
                ViewUtils.showOrHide(binding.tabs, fragment.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT)
                ViewUtils.showOrHide(binding.toolbar, fragment.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT)

                fragment.withActivity(ActionLambda(8,fragment,binding))


            }

            else ->{
                (fragment).withActivity(
                    MainActivityCallback.NAVIGATE_HOME
                )

                val tabs = binding.tabs
                // Removing first stops the fragment from being added twice when the binder
                // runs again.
                tabs.removeOnTabSelectedListener(fragment)
                tabs.addOnTabSelectedListener(fragment)

                binding.toolbar.setNavigationOnClickListener {
                    fragment.onBackPressed()
                }
                val menu = binding.toolbar.menu
                val searchItem = menu.findItem(2131296920)

                binding.toolbar.setOnMenuItemClickListener(MenuClickListener(8, fragment))


                // The safe cast gives null when the item is missing or its action view is not a
                // SearchView; the fragment field is then cleared and no query listeners are set.
                val searchView = searchItem?.actionView as? SearchView
                fragment.searchView = (searchView)
                searchView?.setOnQueryTextListener(fragment)
                fragment.searchView?.setOnQueryTextFocusChangeListener(fragment)
            }
        }
    }

    override fun invoke(p1: ActivitiesContainerBinding) {
        bind(p1)
    }

}
