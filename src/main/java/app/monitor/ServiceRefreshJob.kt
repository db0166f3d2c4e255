/*
 * Suspendable entry point running every check on the lock-screen service.
 */
package app.monitor

import com.solbeno.presentation.services.AppService

class ServiceRefreshJob(private val service: AppService) {
    suspend operator fun invoke() {
        service.lockScreenService.runAllChecks()
    }
}
