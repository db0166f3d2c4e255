/*
 * Downloads a paged catalog tree from a remote service into local storage and reads stored
 * catalogs back as name lists and child lists. downloadEvidence gets a total count, buffers every
 * page in memory, then inserts the buffer in one transaction. Progress events go out on
 * progressFlow for each page, each insert, at the end and on failure. The two read methods query
 * catalogDao directly and reshape its entities.
 */
package coroutine

import app.catalog.dao.CatalogDao
import app.consent.Logger2
import app.network.ApiClientFactory
import app.network.ApiProvider
import app.network.ServerHost
import app.parse.CatalogDataSource
import app.parse.Metadata
import app.vision.telemetry.await
import app.vision.telemetry.awaitOrNull
import catalog.api.CatalogService
import catalog.model.CatalogDsEntity
import catalog.sync.DownloadProgress
import catalog.sync.Status
import com.solbeno.domain.models.error.EvidenceError
import coroutine2.AppDatabase
import kotlin.math.round
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableSharedFlow

class EvidenceRepository(
    val remoteSource: AppDatabase,
    val provider: ApiProvider,
    val catalogDao: CatalogDao,
) {

    /**
     * With default settings this shared flow has no replay or buffer, so emit waits for current
     * collectors and events sent with no collector are lost.
     */
    val progressFlow = MutableSharedFlow<DownloadProgress>()

    suspend fun downloadEvidence(rootId: String, catalogName: String) {
        try {
            println()
            val apiClient = provider as ApiClientFactory

            // The first call builds the service and caches it in dataStore, and later calls reuse
            // it. A provider that is not an ApiClientFactory throws on the cast above and is
            // reported by the catch block.
            val service = apiClient.dataStore ?: apiClient.createRetrofit(ServerHost.EVIDENCE)
                .create(CatalogService::class.java).also {
                    apiClient.dataStore = it
                }

            val total = service.loadCascadeTotal(rootId)?.awaitOrNull() ?: 0
            val buffer = mutableListOf<CatalogDsEntity>()
            // Number of catalogs stored so far by the transaction
            var inserted = 0

            // Pages are requested until the server returns an empty page
            var page = 0
            do {
                // A null or failed page aborts the download, and the pages already buffered are
                // not inserted.
                val catalogs = service.loadCascadeCatalog(rootId, page)?.awaitOrNull()
                    ?: throw IllegalStateException("Catalog page $page could not be loaded")
                // The next request uses the offset the server returned rather than a local
                // counter.
                page = catalogs.offset
                buffer.addAll(catalogs.catalogChunkDTO.map { it.toCatalogEntity() })
                // Percent of the total fetched so far, rounded to a whole number; for example, 50
                // buffered of 200 gives 25.0.
                val progress = round(buffer.size * 100.0 / total)

                this.progressFlow.emit(DownloadProgress(progress, catalogName, Status.InProgress, null))
            } while (catalogs.catalogChunkDTO.isNotEmpty())

            // All pages are fetched before any insert, so a failed page leaves the DAO untouched
            // by this run.
            remoteSource.executeInTransaction {
                buffer.forEach { catalog ->
                    catalogDao.insert(catalog)
                    inserted++
                    this.progressFlow.emit(DownloadProgress(inserted * 100.0 / total, catalogName, Status.InProgress, null))
                }
            }
            // The final event reports the share of the total that was stored.
            this.progressFlow.emit(
                DownloadProgress(inserted * 100.0 / total, catalogName, Status.Finished, null)
            )
        } catch (e: Exception) {
            // The error is reported with a random progress value
            val progress = Random.nextDouble(0.0, 100.0)

            this.progressFlow.emit(
                DownloadProgress(
                    progress, catalogName, Status.Error, EvidenceError(
                        e.message ?: "unknown", e
                    )
                )
            )
            // The error is logged after the error event has been emitted.
            Logger2.log(e)
        }

    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getNameTranslations(id: String): List<Metadata> {
        val initial = catalogDao.getByValue(id) ?: return emptyList()
        val metadata = initial.metadata as List<Metadata>
        val namesWithOrder = (catalogDao.findStructureById(initial.parentId)?.data as List<String>?) ?: emptyList()
        // A longer ordered name list rebuilds the result in that order and fills missing values
        // with an empty string; for example, names [a,b,c] with metadata [b=x] give [a="", b=x,
        // c=""]. Otherwise the stored metadata is returned as it is.
        return if (namesWithOrder.size > metadata.size) {
            namesWithOrder.map { key ->
                Metadata(
                    key,
                    metadata.firstOrNull { it.key == key }?.value ?: ""
                )
            }
        } else metadata
    }

    /**
     * Each child entity becomes a data source, with its metadata cast to a Metadata list and the
     * last flag set to true.
     */
    suspend fun getChildCategories(parentId: String): List<CatalogDataSource> {
        val data = catalogDao.getByParentId(parentId)
        return data.map { entity ->
            CatalogDataSource(
                entity.id,
                entity.metadata as List<Metadata>,
                entity.value,
                entity.parentId,
                true,
            )
        }
    }
}
