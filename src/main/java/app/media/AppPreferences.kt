package app.media

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow

/** The app's stored preferences ("ev-sp" DataStore); [AppPreferencesImpl] implements it. */
interface AppPreferences {
    val dataStore: DataStore<Preferences>

    /** One stored value, or null when the key was never written. */
    suspend fun read(key: Preferences.Key<*>): Any?

    suspend fun saveAccountIds(userId: Int, accountId: Int)

    /** The update-check interval as it changes. */
    fun observeUpdateFrequency(): Flow<Any?>

    suspend fun setNotificationOpened(value: Boolean)

    suspend fun setSosState(value: Boolean)

    suspend fun setStampsBucket(start: Long, end: Long)

    /** Stores the server's time as the activity status sync last read it. */
    suspend fun saveServerTime(time: Int) {
        dataStore.edit { it[intPreferencesKey("server_time")] = time }
    }
}
