package app.sync

import android.content.Context
import com.google.android.datatransport.runtime.TransportContext

/** Stands for datatransport's Uploader (its fields are private) as the upload branch of TaskRunner reads it. */
abstract class EventUploader {
    abstract val context: Context
    abstract val scheduler: Any?
    abstract val guard: Any?
    abstract val eventStore: Any?
    abstract fun upload(target: TransportContext, attempt: Int)
}
