package app.photosync

import androidx.lifecycle.ViewModel
import app.coroutines.CoroutineDispatchers
import app.media.AppPreferences
import kotlinx.coroutines.flow.MutableSharedFlow

class SyncSettingsViewModel(
    private val dispatcher: CoroutineDispatchers,
    val settingsRepository: SettingsRepository,
    private val preferences: AppPreferences,
) :
    ViewModel() {
    val refreshEvents = MutableSharedFlow<List<SettingEvent>>()

    override fun onCleared() {
        // tryEmit succeeds only if a collector can take it at once; with no subscribers the empty
        // list is dropped.
        refreshEvents.tryEmit(emptyList())
    }
}
