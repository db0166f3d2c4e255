package app.telvonex

import com.solbeno.domain.models.forms.FormStatus
import kotlinx.coroutines.delay

class RetryPendingUploads(private val owner: TelvoNexManager) {
    suspend fun run() {
        // Get all complete or failed forms
        val pendingForms = owner.formRepository.findInactiveByStatuses(FormStatus.COMPLETE, FormStatus.UPLOAD_FAILED)
        // Sync each pending form with a small delay
        for (form in pendingForms) {
            // Each sync is started before the pause, so the first one starts immediately.
            owner.startSync(form.captureId)
            // Add delay between requests
            delay(500)
        }
    }
}
