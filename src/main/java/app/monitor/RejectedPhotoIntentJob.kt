package app.monitor

import android.content.Intent
import com.solbeno.presentation.services.AppService

class RejectedPhotoIntentJob(private val intent: Intent, private val service: AppService) {

    suspend operator fun invoke() {
        // No rejection happens when the intent lacks a "photo-id" string extra.
        intent.getStringExtra("photo-id")?.let { photoId ->
            service.rejectedPhotoService.rejectPhoto(photoId)
        }
    }
}
