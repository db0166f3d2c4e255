package app.monitor

import com.solbeno.presentation.services.AppService

class ServiceTeardownJob(private val service: AppService) {
    suspend operator fun invoke() {
        // Sends the forced-termination alert when the service is torn down.
        service.forcedTerminationAlert()
    }
}
