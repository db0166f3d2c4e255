/*
 * One callable per kind, shared through the companion constants, that acts on the main activity
 * or, for kind 4, on the map binding. Kinds 0 to 3 cast their argument to MainActivity. Kind 0
 * opens the main view and reports the foreground state. Kinds 1 and 2 navigate to the map and
 * folios screens, and kind 3 only reports the state.
 */
package app.activities

import app.binding.ImageProgressListBinding as ActivitiesMapViewBinding
import app.analytics.ViewUtils
import app.navigation.RouterFragment
import com.solbeno.presentation.MainActivity

class MainActivityCallback(private val kind: Int) : (Any) -> Unit {

    private fun handle(activity: MainActivity) {
        when (kind) {
            0 -> {
                activity.openMainView()
                activity.reportState("Foreground")
            }

            // The last argument is the mask of defaulted parameters.
            1 -> RouterFragment.navigateWithDefaults(
                activity,
                "ActivitiesMapView",
                false,
                null,
                14
            )

            2 -> RouterFragment.navigateWithDefaults(activity, "FoliosView", false, 1, 6)

            else -> {
                activity.reportState("Foreground")
            }
        }
    }

    override fun invoke(p1: Any) {
        when (kind) {
            // Kind 4 and above cast the argument to the map binding and hide its progress; an
            // argument of the wrong type throws.
            0, 1, 2, 3 -> handle(p1 as MainActivity)

            else -> {
                val binding = p1 as ActivitiesMapViewBinding
                ViewUtils.hide(binding.progress)
            }
        }
    }

    companion object {
        val FOREGROUND = MainActivityCallback(0)
        val ACTIVITIES_MAP = MainActivityCallback(1)
        val FOLIOS = MainActivityCallback(2)
        val NAVIGATE_HOME = MainActivityCallback(3)
        val BIND_MAP = MainActivityCallback(4)
    }

}
