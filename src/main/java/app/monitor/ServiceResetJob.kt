/*
 * Suspendable entry point that runs the service's location-state observation.
 */
package app.monitor

import com.solbeno.presentation.services.AppService

class ServiceResetJob(private val service: AppService) {
    suspend operator fun invoke() {
        service.observeLocationState()
    }
}
