package app.persistence

import app.mutation.WriteRecord
import app.queue.BatchSource

/** Recalculates the overlays of documents from the queued batches that touch them. */
class OverlayBuilder(val documentCache: DocumentCache, val mutationStore: Any, val overlayStore: Any, val indexManager: Any) {
    fun recalculate(documents: Map<Any?, Any?>) {
        val batches = (mutationStore as BatchSource).allBatches().filterIsInstance<WriteRecord>()
        for ((key, document) in documents) {
            (overlayStore as OverlaySink).saveOverlay(key, document, batches.filter { key in it.keys() })
        }
    }
}
