package app.persistence

import java.util.concurrent.TimeUnit

/** The local store that collects garbage inside a transaction of [persistence]. */
class GcRunner(val persistence: SqlDatabase)

/** When collection runs again. */
class GcScheduler {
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
