package app.settings

import androidx.datastore.preferences.core.stringPreferencesKey

/** Keys of the session preferences. */
object PreferenceKeys {
    val ID = stringPreferencesKey("session_id")
}

/** File names of the app's preference stores. */
object DataStoreNames {
    const val PREFERENCES = "firebase_session_data"
}

/** A source of the stored session preferences. */
interface PreferencesSource
