package app.monitor

import com.solbeno.presentation.services.AppService

/**
 * Uploads pending S3 items; run from the network collector when a network is available.
 */
class S3StorageJob(private val service: AppService) {
    suspend fun run() {
        service.s3Storage.uploadPending()
    }
}
