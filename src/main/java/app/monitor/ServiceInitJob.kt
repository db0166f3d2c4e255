/*
 * Suspendable entry point that runs the service's location-flow observation.
 */
package app.monitor

import com.solbeno.presentation.services.AppService

class ServiceInitJob(private val service: AppService) {
    suspend operator fun invoke() {
        service.observeLocationFlow()
    }
}
