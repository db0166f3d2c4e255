/*
 * Suspendable entry point that runs the service's connection-event observation.
 */
package app.monitor

import com.solbeno.presentation.services.AppService

class ServiceConnectJob(private val service: AppService) {
    suspend operator fun invoke() {
        service.observeConnectionEvents()
    }
}
