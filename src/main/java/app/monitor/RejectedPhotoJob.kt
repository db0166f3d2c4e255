package app.monitor

import com.solbeno.presentation.services.AppService

/**
 * Syncs all pending rejected photos each time it runs.
 */
class RejectedPhotoJob(private val service: AppService) {
    suspend operator fun invoke() {
        service.rejectedPhotoService.syncPending()
    }
}
