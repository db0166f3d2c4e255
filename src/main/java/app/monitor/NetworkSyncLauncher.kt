package app.monitor

import app.telvonex.TelvoNexManager
import app.telvonex.RetryFailedUploads
import com.solbeno.presentation.services.AppService
import kotlinx.coroutines.launch

/**
 * Returns once the failed-upload retry is launched on the sync manager's own scope, not when it
 * finishes.
 */
class NetworkSyncLauncher(private val service: AppService) {
    suspend fun run() {
        (service.synFormsService as TelvoNexManager).scope.launch {
            RetryFailedUploads(service.synFormsService as TelvoNexManager).run()
        }
    }
}
