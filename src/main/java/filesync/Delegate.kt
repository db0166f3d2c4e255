package filesync

import app.upload.PhotoSyncListener
import app.upload.S3UploadBase

typealias Delegate = S3UploadBase

/** The uploader's listener, which the form sync sets to itself. */
var Delegate.listener: PhotoSyncListener?
    get() = callback
    set(value) {
        callback = value
    }
