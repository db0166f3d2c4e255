package app.monitor

import com.solbeno.presentation.services.AppService

class ShutdownPowerObserverJob(private val service: AppService) {

    /**
     * Suspends for as long as the service observes shutdown power.
     */
    suspend operator fun invoke() {
        service.observeShutdownPower()
    }
}
