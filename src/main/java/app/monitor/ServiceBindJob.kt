/*
 * Suspendable entry point that runs the service's observeArState.
 */
package app.monitor

import com.solbeno.presentation.services.AppService

class ServiceBindJob(private val service: AppService) {
    suspend operator fun invoke() {
        service.observeArState()
    }
}
