/*
 * Saves the given value through the fragment's preferences, cast to AppPreferencesImpl, passing a
 * null key.
 */
package app.background

import app.media.AppPreferencesImpl
import app.navigation.RouterFragment

class PreferenceUpdateTask(private val app: RouterFragment, val value: String) {
    suspend fun update() {
        (app.appPreferences as AppPreferencesImpl).saveString(value = value, key = null)
    }

}
