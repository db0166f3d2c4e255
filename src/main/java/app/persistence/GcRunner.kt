package app.persistence

import android.util.SparseArray
import app.config.CollectionParams
import app.local.CollectionDelegate
import app.local.DocumentsView
import app.local.MutationQueue
import app.local.OverlayCache
import app.local.RemoteDocStore
import java.util.concurrent.TimeUnit

/** The local store that collects garbage inside a transaction of [persistence]. */
class GcRunner(val persistence: SqlDatabase) {
    @JvmField var mutationQueue: MutationQueue? = null
    @JvmField var remoteDocuments: RemoteDocStore? = null
    @JvmField var overlayCache: OverlayCache? = null
    @JvmField var localDocuments: DocumentsView? = null
    @JvmField var targets: SparseArray<*>? = null
}

/** When collection runs again. */
class GcScheduler {
    @JvmField var params: CollectionParams? = null
    @JvmField var delegate: CollectionDelegate? = null

    companion object {
        @JvmField val gcDelay: Long = TimeUnit.MINUTES.toMillis(5)
    }
}

/** What one collection removed. */
class GcResults(val didRun: Boolean = false, val sequenceNumbersCollected: Int = 0, val targetsRemoved: Int = 0, val documentsRemoved: Int = 0)

/** Writes index entries in batches; [writeIndexEntries] returns how many documents it wrote. */
class IndexBackfill(val persistence: SqlDatabase, private val writer: () -> Int) {
    fun writeIndexEntries(): Int = writer()

    companion object {
        @JvmField val backfillDelay: Long = TimeUnit.MINUTES.toMillis(1)
    }
}
