package app.navigation

import app.media.AppPreferencesImpl
import app.intent.PreferenceLoadCoroutine
import com.solbeno.presentation.MainActivity

/** Loads the stored preferences the screens read, once for the activity, and marks the notification opened (PreferenceLoadCoroutine). */
suspend fun RouterFragment.loadPreferences() {
    if (appPreferences == null) appPreferences = AppPreferencesImpl(applicationContext)
    PreferenceLoadCoroutine(this as MainActivity).run()
}
