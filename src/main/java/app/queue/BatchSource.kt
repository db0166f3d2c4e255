package app.queue

/** A queue of write batches. */
interface BatchSource {
    fun allBatches(): List<Any?>
}
