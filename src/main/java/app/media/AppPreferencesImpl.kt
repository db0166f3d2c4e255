package app.media

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.analytics.dataStore as appDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class AppPreferencesImpl(context: Context) : AppPreferences {
    override val dataStore: DataStore<Preferences> = context.appDataStore
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("ev-sp", Context.MODE_PRIVATE)

    /**
     * Reads one snapshot and returns null when the key has never been written.
     */
    suspend fun <T> readValue(flagKey: Preferences.Key<T>): T? = dataStore.data.first()[flagKey]

    override suspend fun setNotificationOpened(value: Boolean) {
        dataStore.edit(SaveBoolSetting(value, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
    }

    override suspend fun setSosState(value: Boolean) {
        dataStore.edit(SaveBoolSettingAlt2(value, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
    }

    override suspend fun setStampsBucket(start: Long, end: Long) {
        with(dataStore) {
            // These are two separate edits, not one transaction, so a reader in between can see
            // the new start with the old end.
            edit(SaveLongSetting(start, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
            edit(SaveLongSettingAlt(end, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
        }
    }

    override suspend fun read(key: Preferences.Key<*>): Any? = dataStore.data.first()[key]

    override suspend fun saveAccountIds(userId: Int, accountId: Int) {
        dataStore.edit {
            it[userIdKey] = userId.toLong()
            it[accountIdKey] = accountId.toLong()
        }
    }

    /** Stores [rememberSession] (a notification opened), which the main activity reads before opening a requested route. */
    suspend fun saveFlag(value: Boolean) {
        dataStore.edit { it[rememberSession] = value }
    }

    /** Stores [value] under [key]; without a key it is the map type the map-type dialog chose. */
    suspend fun saveString(value: String, key: Preferences.Key<String>?) {
        dataStore.edit { it[key ?: mapTypeKey] = value }
    }

    override fun observeUpdateFrequency(): Flow<Any?> = dataStore.data.map { it[appUpdatesAvailableStatusKey] }

    internal companion object {
        /**
         * These strings are the stored keys; renaming one leaves earlier values unreadable under
         * the new name.
         */
        private val appUpdatesNotificationsStatusKey =
            stringPreferencesKey("app_updates_notifications_status")
        private val appUpdatesAvailableStatusKey =
            stringPreferencesKey("app_updates_available_status")
        private val appInstallationStatusKey = stringPreferencesKey("app_installation_status")
        private val unsynchronizedActivitiesKey =
            stringSetPreferencesKey("unsynchronized_activities")
        val mapTypeKey = stringPreferencesKey("map_type")
        private val notificationOpenedKey = booleanPreferencesKey("notification_has_been_opened")
        private val sosStateKey = booleanPreferencesKey("SOS_STATE")

        /***user info */
        val deviceIdKey = stringPreferencesKey("device_id")
        val companyIdKey = stringPreferencesKey("company_id")


        /**app status*/
        val appStatusKey = booleanPreferencesKey("app_status")

        /** Whether the last notification was opened: posting one clears it, and the main activity opens a tapped route only while it is clear. */
        val rememberSession = notificationOpenedKey
        val userIdKey = longPreferencesKey("user_id")
        val accountIdKey = longPreferencesKey("account_id")
        /** The account's company, which the push filter and the update check compare with theirs. */
        val KEY_COMPANY_ID = longPreferencesKey("account_company_id")

        /** The keys the setting editors (SaveBoolSetting, SaveLongSetting, …) write. */
        @JvmField val KEY_BOOL_SETTING = notificationOpenedKey
        @JvmField val KEY_BOOL_SETTING_ALT = app.events2.FlowAdapter.UPDATE_TOPIC_KEY
        @JvmField val KEY_BOOL_SETTING_ALT2 = sosStateKey
        @JvmField val KEY_LONG_SETTING = longPreferencesKey("stamps_bucket_start")
        @JvmField val KEY_LONG_SETTING_ALT = longPreferencesKey("stamps_bucket_end")
        @JvmField val KEY_INT_SETTING = androidx.datastore.preferences.core.intPreferencesKey("server_time")
        // Nothing in the code names the stores of SaveIntSettingAlt and SaveIntSettingAlt2: keys of their own.
        @JvmField val KEY_INT_SETTING_ALT = androidx.datastore.preferences.core.intPreferencesKey("int_setting_alt")
        @JvmField val KEY_INT_SETTING_ALT2 = androidx.datastore.preferences.core.intPreferencesKey("int_setting_alt2")
        @JvmField val KEY_STRING_SETTING = appUpdatesAvailableStatusKey
        @JvmField val KEY_BOOL_SETTING_ALT3 = appStatusKey
    }
}
