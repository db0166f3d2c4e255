package app.monitor

import app.continuations.PermissionStatusChecker
import com.solbeno.presentation.services.AppService

/**
 * Asks the permissions service to re-check permission status; the cast fails if the service is
 * another type.
 */
class PermissionsCheckJob(private val service: AppService) {
    suspend fun run() {
        (service.permissionsService.get() as PermissionStatusChecker).refresh()
    }
}
