package app.monitor

import android.content.Intent
import com.solbeno.presentation.services.AppService

class CodeIntentJob(private val intent: Intent, private val service: AppService) {

    suspend operator fun invoke() {
        // No upload happens when the intent lacks a "code-id" string extra.
        intent.getStringExtra("code-id")?.let {
            service.codeService.get().uploadCode(it)
        }
    }
}
