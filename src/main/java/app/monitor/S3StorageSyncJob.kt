package app.monitor

import com.solbeno.presentation.services.AppService

/**
 * Uploads pending S3 items in one pass per invocation.
 */
class S3StorageSyncJob(private val service: AppService) {

    suspend operator fun invoke() {
        service.s3Storage.syncPending()
    }
}
