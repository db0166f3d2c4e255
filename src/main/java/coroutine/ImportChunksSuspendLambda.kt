package coroutine

import app.parse.Metadata
import catalog.model.CatalogDsEntity
import catalog.sync.DownloadProgress
import catalog.sync.Status
import com.google.gson.JsonParser
import com.solbeno.data.source.remote.models.catalog.CatalogChunkDTO
import kotlin.jvm.internal.Ref

/** The entry's metadata (a JSON object of field names and values) as fields; empty when it cannot be parsed. */
internal fun String?.toFieldList(): List<Metadata> = try {
    JsonParser.parseString(this ?: "").asJsonObject.entrySet().map { (key, value) ->
        Metadata(key, if (value.isJsonPrimitive) value.asString else value.toString())
    }
} catch (e: Exception) {
    emptyList()
}

/** A downloaded catalog entry as the row stored for it. */
internal fun CatalogChunkDTO.toCatalogEntity() = CatalogDsEntity(id, value.orEmpty(), parentId.orEmpty(), metadata.toFieldList())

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
            // falls back to an empty list when the content cannot be parsed; insert replaces a
            // stored entry with the same id
            catalogDao.insert(chunk.toCatalogEntity())
            // Rounded to the nearest whole number, e.g. 3 of 8 gives rint(37.5) = 38.
            repository.progressFlow.emit(
                DownloadProgress(Math.rint(100 * processedObjects.element / totalObjects), catalogName, Status.InProgress, null)
            )
        } else {
            totalObjects - 1
        }
    }
}
