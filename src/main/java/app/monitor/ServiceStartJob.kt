/*
 * Suspendable entry point that runs the service's location-updates observation.
 */
package app.monitor

import com.solbeno.presentation.services.AppService

class ServiceStartJob(private val service: AppService) {
    suspend operator fun invoke() {
        service.observeLocationUpdates()
    }
}
