package app.monitor

import com.solbeno.presentation.services.AppService

/**
 * Runs the activity status service's upload of pending statuses with argument 0 (no activity is
 * marked finished first).
 */
class ActivityStatusJob(private val service: AppService) {
    suspend fun run() {
        service.activityStatusService.uploadPendingForms(0)
    }
}
