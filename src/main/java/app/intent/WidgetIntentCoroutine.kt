/*
 * Saves false as the preference flag when the intent action starts with the widget action prefix.
 * It then opens the route named by source in either case.
 */
package app.intent

import app.media.AppPreferencesImpl
import com.solbeno.presentation.MainActivity

class WidgetIntentCoroutine(val activity: MainActivity, val source: String) {
    suspend fun run() {
        val action = this.activity.getIntent().getAction()
        if (action != null && action.startsWith("com.solbeno.Evidence.open.view_from_widget", false)) {
            val prefs = this.activity.appPreferences
            (prefs as AppPreferencesImpl).saveFlag(false)
        }
        val mainActivity = this.activity
        MainActivity.openRoute(mainActivity, this.source)
    }
}
