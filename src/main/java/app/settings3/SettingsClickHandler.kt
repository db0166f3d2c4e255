/*
 * Three shared click actions chosen by constructor: 0 does nothing, 1 opens the system
 * battery-optimisation settings, and 2 navigates a MainActivity to UpdateAppView. The argument
 * must be a SettingsViewBinding for 0 and 1 and a MainActivity otherwise, or the cast throws.
 */
package app.settings3

import android.content.Intent
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.databinding.SettingsViewBinding

class SettingsClickHandler(private val constructor: Int) : (Any?) -> Unit {
    companion object { val noAction = SettingsClickHandler(0); val batteryAction = SettingsClickHandler(1); val updateAction = SettingsClickHandler(2)
    }

    override operator fun invoke(p1: Any?) {
        when(constructor) {
            0 -> (p1 as SettingsViewBinding).run {}
            1 -> (p1 as SettingsViewBinding).root.context.startActivity(Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"))
            else -> (p1 as MainActivity).navigateTo("UpdateAppView")

        }

    }

}
