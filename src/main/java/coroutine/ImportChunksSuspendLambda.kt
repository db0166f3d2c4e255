package coroutine

import catalog.model.CatalogDsEntity
import catalog.sync.DownloadProgress
import com.solbeno.data.source.remote.models.catalog.CatalogChunkDTO
import kotlin.jvm.internal.Ref

/**
 * processedObjects belongs to the caller, so the count carries across successive calls.
 */
private suspend fun importChunks(
    chunks: List<CatalogChunkDTO>,
    processedObjects: Ref.DoubleRef,
    repository: EvidenceRepository,
    totalObjects: Int,
    catalogName: String
) {
    chunks.forEach { chunk ->
        processedObjects.element += 1.0
        val id = chunk.id
        // Chunks without an id still count as processed but are neither saved nor reported.
        if (id != null) {
            val catalogDao = repository.catalogDao
            val description = chunk.description.orEmpty()
            // falls back to an empty list when the content cannot be parsed
            val fields = chunk.content.toFieldList()
            catalogDao.saveOrUpdate(
                CatalogDsEntity(chunk.catalogId, id, description, fields)
            )
            // Rounded to the nearest whole number, e.g. 3 of 8 gives rint(37.5) = 38.
            repository.progressFlow.emit(
                DownloadProgress(Math.rint(100 * processedObjects.element / totalObjects), catalogName)
            )
        } else {
            totalObjects - 1
        }
    }
}
