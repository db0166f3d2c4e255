package app.upload

/**
 * An uploader of one kind of capture (photos, multi-photos, codes, signatures, photo evidence).
 */
interface PhotoStorage {
    suspend fun onPhotoSaved(id: String)
    suspend fun onPhotoFailed(transferredThumbAbsolutePath: String)
    suspend fun onSync()
    suspend fun onRetry(models: String)
    suspend fun onDelete(kState: String)
    suspend fun onComplete(outputState: String)
    suspend fun onCleanup()

    // The form sync names these steps after what it asks for.
    suspend fun sync(captureId: String) = onPhotoSaved(captureId)
    suspend fun syncPending(captureId: String) = onComplete(captureId)
    suspend fun retryFailed(captureId: String) = onPhotoFailed(captureId)

    // The service's jobs name them after what they ask for.
    suspend fun uploadPhoto(photoId: String) = onRetry(photoId)
    suspend fun rejectPhoto(photoId: String) = onDelete(photoId)
    suspend fun uploadPending() = onSync()
    suspend fun syncPending() = onSync()
    suspend fun uploadCode(captureId: String) = onComplete(captureId)
    suspend fun syncCodes() = onCleanup()

    fun setSyncListener(listener: PhotoSyncListener?) {
        (this as S3UploadBase).callback = listener
    }
}

typealias PhotoUploader = PhotoStorage
