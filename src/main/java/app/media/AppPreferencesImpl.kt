package app.media

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

internal class AppPreferencesImpl(context: Context) : AppPreferences {
    private val dataStore: DataStore<Preferences> = context.getDataStore()
    private val preferences: SharedPreferences =
        context.getSharedPreferences("ev-sp", Context.MODE_PRIVATE)

    /**
     * Reads one snapshot and returns null when the key has never been written.
     */
    suspend fun <T> readValue(flagKey: Preferences.Key<T>): T? = dataStore.data.first()[flagKey]

    override suspend fun setNotificationOpened(value: Boolean) {
        dataStore.edit(SaveBoolSettingAlt1(value))
    }

    override suspend fun setSosState(value: Boolean) {
        dataStore.edit(SaveBoolSettingAlt2(value))
    }

    override suspend fun setStampsBucket(start: Long, end: Long) {
        with(dataStore) {
            // These are two separate edits, not one transaction, so a reader in between can see
            // the new start with the old end.
            edit(SaveLongSetting(start))
            edit(SaveLongSettingAlt(end))
        }
    }

    internal companion object {
        /**
         * These strings are the stored keys; renaming one leaves earlier values unreadable under
         * the new name.
         */
        private val appUpdatesNotificationsStatusKey =
            Preferences.Key<String>("app_updates_notifications_status")
        private val appUpdatesAvailableStatusKey =
            Preferences.Key<String>("app_updates_available_status")
        private val appInstallationStatusKey = Preferences.Key<String>("app_installation_status")
        private val unsynchronizedActivitiesKey =
            Preferences.Key<MutableSet<String>>("unsynchronized_activities")
        private val mapTypeKey = Preferences.Key<String>("map_type")
        private val notificationOpenedKey = Preferences.Key<Boolean>("notification_has_been_opened")
        private val sosStateKey = Preferences.Key<Boolean>("SOS_STATE")

        /***user info */
        val deviceIdKey = Preferences.Key<String>("device_id")
        val companyIdKey = Preferences.Key<String>("company_id")


        /**app status*/
        val appStatusKey = Preferences.Key<Boolean>("app_status")
    }
}
