/*
 * Waits one second, then loads the settings and emits them to refreshEvents.
 */
package app.photosync

import kotlinx.coroutines.delay

suspend fun SyncSettingsViewModel.delayedListLoader() {
    delay(1000)
    val list = settingsRepository.loadSettings()
    refreshEvents.emit(list)
}
