/*
 * Suspendable entry point that runs the service's shake observation.
 */
package app.monitor

import com.solbeno.presentation.services.AppService

class ServiceSyncJob(private val service: AppService) {
    suspend operator fun invoke() {
        service.observeShake()
    }
}
