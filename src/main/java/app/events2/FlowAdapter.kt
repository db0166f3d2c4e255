package app.events2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * A flow made from [source]; [kind] says what the collector gets of each value:
 * 4: of the stored preferences, whether the device is on the app-update push topic;
 * 5: of the stored preferences, the install status the package installer last reported (each
 * new one once). Other kinds hand the values on as they are.
 */
class FlowAdapter(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val adapted: Flow<Any?> = when (kind) {
            4 -> (source as Flow<Preferences>).map { it[UPDATE_TOPIC_KEY] == true }.distinctUntilChanged()
            5 -> (source as Flow<Preferences>).map { it[INSTALL_STATUS_KEY]?.toIntOrNull() }.filterNotNull().distinctUntilChanged()
            else -> source
        }
        adapted.collect(collector)
    }

    companion object {
        /** True once the device is on the app-update push topic (SaveBoolSettingAlt writes it). */
        val UPDATE_TOPIC_KEY = booleanPreferencesKey("app_updates_notifications_status")

        /** The last PackageInstaller status of an app update, as text. */
        val INSTALL_STATUS_KEY = stringPreferencesKey("app_installation_status")
    }
}
