/*
 * Records a tab's position in the main activity's tabStates under a key chosen by kind: kind 0
 * uses the activities tabs key and any other kind uses the forms container key.
 */
package app.activities

import com.solbeno.presentation.MainActivity
import com.google.android.material.tabs.TabLayout.Tab as f_2

class TabsStateSaver(
    private val tabs: f_2, private val kind: Int
) : (MainActivity) -> Unit {

    private fun saveState(activity: MainActivity) {
        when (kind) {
            0 -> activity.tabStates.put("ActivitiesTabsTabsState", tabs.position)

            else -> {
                activity.tabStates.put("FormsContainerTabsState", tabs.position)
            }
        }
    }


    override fun invoke(p1: MainActivity) {
        saveState(p1)
    }

}
