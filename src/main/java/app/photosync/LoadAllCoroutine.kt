package app.photosync

import app.consent.Logger2
import app.device2.PollingConfigUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class LoadAllCoroutine(
    private val deviceSync: SocketViewModel
) {

    suspend fun run(scope: CoroutineScope) {
        try {
            // All three loads start at once, so total time is the slowest rather than the sum.
            val permissionJob = scope.async {
                LoadDeviceCoroutine(deviceSync).run()
            }

            val loadJob = scope.async {
                LoadSettingsCoroutine(deviceSync).run()
            }

            val refreshJob = scope.async {
                RefreshCoroutine(deviceSync).run()
            }


            // Results are emitted in a fixed order, settings, permissions, then config; one
            // failure skips all later emits and is only logged.
            deviceSync.commandFlow.emit(loadJob.await())
            deviceSync.eventFlow.emit(permissionJob.await())
            (refreshJob.await() as PollingConfigUi?)?.let { deviceSync.resultFlow.emit(it) }


        } catch (ex: Exception) {
            Logger2.logException(ex)
        }
    }
}
