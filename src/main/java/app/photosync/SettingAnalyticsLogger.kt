/*
 * Saves a setting change and reloads the settings list. It then logs an analytics event for the
 * matching setting type and emits the reloaded list so the screen refreshes.
 */
package app.photosync

import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.firebase.AnalyticsHolder

suspend fun SyncSettingsViewModel.settingAnalyticsLogger(
    type: Int,
    value: String,
    enabled: Int
) {

    settingsRepository.dao.updateSetting(value, enabled, type)

    val list = settingsRepository.loadSettings()

    // A type with no matching AnalyticsEvent logs nothing, but the list is still emitted.
    AnalyticsEvent.entries.find { it.type == type }?.let {
        when (it) {
            AnalyticsEvent.AppLanguage -> {
                AnalyticsHolder.analytics.logEvent(
                    it.eventName,
                    Bundle().apply {
                        // The value must parse as an integer or toInt throws. 1 maps to english
                        // and any other number to spanish, so "2" logs spanish.
                        putString(it.params[0], if (value.toInt() == 1) "english" else "spanish")
                    }
                )
            }

            AnalyticsEvent.AutoSyncForms,
            AnalyticsEvent.AutoSyncActivities,
            AnalyticsEvent.ResumeShipments,
            AnalyticsEvent.SendFormsOnlyByWifi,
            AnalyticsEvent.AppBackgroundPermission -> {
                AnalyticsHolder.analytics.logEvent(it.eventName, Bundle().apply {
                    // Only enabled == 1 counts as On, so 0 and 2 both log Off.
                    putString(it.params[0], if (enabled == 1) "On" else "Off")
                })
            }

            AnalyticsEvent.SosConfig -> {
                AnalyticsHolder.analytics.logEvent(it.eventName, Bundle().apply {
                    putString(it.params[0], if (enabled == 1) "On" else "Off")
                    // For SOS, the value must parse as a Long or toLong throws.
                    putLong(
                        it.params[1],
                        value.toLong()
                    )
                })
            }


            else -> {
                null
            }
        }
    }


    refreshEvents.emit(list)
}
