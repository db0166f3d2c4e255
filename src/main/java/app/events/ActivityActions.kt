/*
 * Wraps three fixed MainActivity actions in one function object that is picked by variant, with a
 * shared companion instance for each.
 */
package app.events

import app.navigation.RouterFragment
import com.solbeno.presentation.MainActivity

class ActivityActions(val variant: Int) : (MainActivity) -> Unit {
    @Override
    override fun invoke(mainActivity: MainActivity) {
        // Variant 0 restores the main screen and then reports Foreground, 1 navigates to
        // FoliosView, and 2 or any other value only reports Foreground.
        when (this.variant) {
            0 -> {
                mainActivity.restoreMainScreen()
                mainActivity.reportState("Foreground")
            }
            1 -> RouterFragment.navigateTo(mainActivity, "FoliosView")
            else -> mainActivity.reportState("Foreground")
        }
    }

    companion object {
        val openFolios = ActivityActions(1)
        val markForeground = ActivityActions(2)
        val mainActivityResume = ActivityActions(0)
    }
}
