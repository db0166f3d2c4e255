package app.monitor

import app.status.ActivityStatusService
import com.solbeno.presentation.services.AppService

/**
 * Starts the activity status service with argument 0; the cast fails if the service is another
 * type.
 */
class ActivityStatusJob(private val service: AppService) {
    suspend fun run() {
        (service.activityStatusService.get() as ActivityStatusService).start(0)
    }
}
