package app.scopes

import app.storage.StorageManager

/** Stands for kotlin-reflect's LockBasedStorageManager as app.report.SaveCaptureAction reads it (its current value). */
interface DefaultStorageManager : StorageManager {
    fun currentValue(): Any?
}
