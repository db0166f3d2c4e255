package app.monitor

import android.content.Intent
import com.solbeno.presentation.services.AppService

class PhotoUploadIntentJob(private val intent: Intent, private val service: AppService) {

    suspend operator fun invoke() {
        // No upload happens when the intent lacks a "photo-id" string extra.
        intent.getStringExtra("photo-id")?.let { photoId ->
            service.s3Storage.uploadPhoto(photoId)
        }
    }
}
