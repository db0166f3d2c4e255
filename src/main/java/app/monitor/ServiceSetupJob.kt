package app.monitor

import com.solbeno.presentation.services.AppService

class ServiceSetupJob(private val service: AppService) {

    /**
     * Suspends while the service observes app installing.
     */
    suspend operator fun invoke() {
        service.observeAppInstalling()
    }
}
