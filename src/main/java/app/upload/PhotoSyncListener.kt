package app.upload

/**
 * What an uploader tells its listener: a change to show, a sub-form (subFormId, captureId) whose
 * files are all uploaded, and a capture whose upload failed. The uploaders and each listener name
 * these three under their own names, so every name does nothing unless overridden, and each
 * uploader-side name hands on to the listener-side names of the same shape.
 */
interface PhotoSyncListener {
    // Listener-side names
    suspend fun notifyChanged() {}
    suspend fun reloadAll() {}
    suspend fun onCodeRetry() {}
    suspend fun retrySubForm(subFormId: Long, captureId: String) {}
    suspend fun reloadForLocation(parcelId: Long, failureKey: String?) {}
    suspend fun onCodeTimeout(remaining: Long, code: String) {}
    suspend fun onRetry(delay: Long, id: String) {}
    suspend fun markUploadFailed(captureId: String) {}
    suspend fun reloadForKey(key: String?) {}
    suspend fun onCodeRead(code: String) {}

    // Uploader-side names: a change
    suspend fun onSync() {
        notifyChanged()
        reloadAll()
        onCodeRetry()
    }

    suspend fun onChanged() = onSync()
    suspend fun refresh() = onSync()
    suspend fun onTransferChanged() = onSync()
    suspend fun onCheckpoint() = onSync()
    suspend fun onAllSynced() = onSync()

    // Uploader-side names: a sub-form's files are uploaded
    suspend fun onPhotoSynced(subFormId: Long, captureId: String) {
        retrySubForm(subFormId, captureId)
        reloadForLocation(subFormId, captureId)
        onCodeTimeout(subFormId, captureId)
        onRetry(subFormId, captureId)
    }

    suspend fun onCodeUploaded(subFormId: Long, captureId: String) = onPhotoSynced(subFormId, captureId)
    suspend fun onCompleted(subFormId: Long, captureId: String) = onPhotoSynced(subFormId, captureId)
    suspend fun onUploadCompleted(subFormId: Long, captureId: String) = onPhotoSynced(subFormId, captureId)
    suspend fun onUploaded(subFormId: Long, captureId: String) = onPhotoSynced(subFormId, captureId)

    // Uploader-side names: a capture failed
    suspend fun onDelete(captureId: String) {
        markUploadFailed(captureId)
        reloadForKey(captureId)
        onCodeRead(captureId)
    }

    suspend fun onPhotoFailed(captureId: String) = onDelete(captureId)
    suspend fun onUploadFailed(captureId: String) = onDelete(captureId)
    suspend fun onPhotoFailed(subFormId: Long, captureId: String) = onDelete(captureId)
}
