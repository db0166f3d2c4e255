/*
 * Suspendable entry point running the service's platform-command observation.
 */
package app.monitor

import com.solbeno.presentation.services.AppService

class ServiceReleaseJob(private val service: AppService) {
    suspend operator fun invoke() {
        service.observePlatformCommands()
    }
}
