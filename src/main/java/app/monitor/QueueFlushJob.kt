package app.monitor

import com.solbeno.presentation.services.AppService

/**
 * Despite the name, this only runs the mobile data check of the lock screen service.
 */
class QueueFlushJob(private val service: AppService) {
    suspend fun run() {
        service.lockScreenService.checkMobileData()
    }
}
