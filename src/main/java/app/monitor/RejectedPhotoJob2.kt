package app.monitor

import com.solbeno.presentation.services.AppService

/**
 * Uploads pending rejected photos; run from the network collector when a network is available.
 */
class RejectedPhotoJob2(private val service: AppService) {
    suspend fun run() {
        service.rejectedPhotoService.uploadPending()
    }
}
