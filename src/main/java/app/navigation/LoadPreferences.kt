package app.navigation

import app.media.AppPreferencesImpl

/** Loads the stored preferences the screens read, once for the activity. */
suspend fun RouterFragment.loadPreferences() {
    if (appPreferences == null) appPreferences = AppPreferencesImpl(applicationContext)
}
