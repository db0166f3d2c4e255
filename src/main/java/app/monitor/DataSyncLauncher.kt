package app.monitor

import app.telvonex.TelvoNexManager
import app.telvonex.RetryPendingUploads
import com.solbeno.presentation.services.AppService
import kotlinx.coroutines.launch

/**
 * Returns once the retry is launched on the sync manager's own scope, not when it finishes.
 */
class DataSyncLauncher(private val service: AppService) {
    suspend fun run() {
        (service.synFormsService as TelvoNexManager).scope.launch {
            RetryPendingUploads(service.synFormsService as TelvoNexManager).run()
        }
    }
}
