package filesync

/** An uploader as the form sync holds it (sync, syncPending, retryFailed). */
typealias KeyHolder = app.upload.PhotoStorage
