package app.photosync

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.AppPreferencesImpl
import app.coroutines.CoroutineDispatchers
import app.media.AppPreferences
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class SyncSettingsViewModel(
    private val dispatcher: CoroutineDispatchers,
    val settingsRepository: SettingsRepository,
    val preferences: AppPreferences,
) :
    ViewModel() {
    val refreshEvents = MutableSharedFlow<List<SettingEvent>>()

    /** The settings list the settings screen shows. */
    val settingsState: SharedFlow<List<SettingEvent>> get() = refreshEvents

    /** Reads the settings table and hands the list to the screen. */
    fun loadSettings() {
        viewModelScope.launch(dispatcher.io) { refreshEvents.emit(settingsRepository.loadSettings()) }
    }

    /** Saves a setting of [type] with its [value] and [state] (and logs it). */
    fun updateSetting(type: Int, value: String, state: Int) {
        viewModelScope.launch(dispatcher.io) { settingAnalyticsLogger(type, value, state) }
    }

    /** Stores the chosen language code as the preferred locale. */
    fun saveLocale(localeCode: String) {
        viewModelScope.launch(dispatcher.io) {
            (preferences as AppPreferencesImpl).sharedPreferences.edit().putString("preferred_locale", localeCode).apply()
        }
    }

    override fun onCleared() {
        // tryEmit succeeds only if a collector can take it at once; with no subscribers the empty
        // list is dropped.
        refreshEvents.tryEmit(emptyList())
    }
}
