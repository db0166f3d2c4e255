package app.telvonex

import com.solbeno.domain.models.forms.FormStatus
import kotlinx.coroutines.delay

class RetryFailedUploads(private val owner: TelvoNexManager) {
    suspend fun run() {
        // Get all complete or failed uploads
        val failedForms = owner.formRepository.findActiveByStatuses(FormStatus.COMPLETE, FormStatus.UPLOAD_FAILED)
        // Retry each one
        for (form in failedForms) {
            owner.startSync(form.captureId)
            // Add delay between retries
            delay(500)
        }
    }
}
