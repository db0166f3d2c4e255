package app.monitor

import com.solbeno.presentation.services.AppService

class CodeSyncJob(private val service: AppService) {

    suspend operator fun invoke() {
        // The code service is fetched with get() on every run.
        service.codeService.get().syncCodes()
    }
}
