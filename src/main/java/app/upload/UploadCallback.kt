package app.upload

typealias UploadCallback = PhotoSyncListener
