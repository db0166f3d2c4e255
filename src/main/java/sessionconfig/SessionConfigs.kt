/* Stand for firebase-sessions' settings internals (RemoteSettings, RemoteSettingsFetcher, SettingsCache: internal to the library) whose suspend steps the sessionconfig continuations resume. */
package sessionconfig

import androidx.datastore.preferences.core.MutablePreferences

abstract class ConfigLoader {
    abstract suspend fun load(): Any?
}

abstract class SessionConfigFetcher {
    abstract suspend fun fetchConfigs(): Any?
}

abstract class SessionPrefs {
    abstract suspend fun update(key: Any?, value: Any?): Any?

    /** The edited preferences, handed on to the cache. */
    abstract fun applyPrefs(preferences: MutablePreferences)

    companion object {
        @JvmStatic
        fun applyPrefs(prefs: SessionPrefs, preferences: MutablePreferences) = prefs.applyPrefs(preferences)
    }
}
