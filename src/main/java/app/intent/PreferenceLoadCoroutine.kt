/*
 * Saves true as the activity's preference flag, which requires appPreferences to be an
 * AppPreferencesImpl.
 */
package app.intent

import app.media.AppPreferencesImpl
import com.solbeno.presentation.MainActivity

class PreferenceLoadCoroutine(val activity: MainActivity) {
    suspend fun run() {
        val prefs = this.activity.appPreferences
        (prefs as AppPreferencesImpl).saveFlag(true)
    }
}
