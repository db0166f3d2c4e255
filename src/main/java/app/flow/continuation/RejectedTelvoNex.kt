/*
 * Keeps a local store of rejected sub-forms in step with a remote rejection list and maps stored
 * entities to UI models. The read methods go straight to the DAO and return an empty list or null
 * on any exception. syncValnoZo fetches the remote list, deletes local rows whose photo URL is no
 * longer listed, inserts new ones and returns the refreshed store.
 */
package app.flow.continuation

import app.consent.Logger2 as Logger
import app.data.RejectedSubFormDao
import app.database.insert.AccountDao
import app.form.ui.RejectedSubFormUi
import app.network.ApiProvider
import app.vision.telemetry.await
import mappers.RejectedMapper

class RejectedTelvoNex(
    private val session: AccountDao,
    private val apiProvider: ApiProvider,
    private val mapper: RejectedMapper,
    val dao: RejectedSubFormDao
) {
    suspend fun loadAllRejected(): List<RejectedSubFormUi>  {
        return try {
            println()
            dao.getRejectedSubForms().map { mapper.toUi(it) }
        } catch (ex: Exception) {
            Logger.logException(ex)
            emptyList<RejectedSubFormUi>()
        }
    }

    suspend fun findByPhotoUrl(photoUrl: String): RejectedSubFormUi? {
        return try {
            println()
            dao.getRejectedSubFormByPhotoUrl(photoUrl)?.let { mapper.toUi(it) }
        } catch (ex: Exception) {
            Logger.logException(ex)
            null
        }
    }

    /**
     * Zero means not cached; only a positive id is reused, so a zero device id is read from the
     * session again on every sync.
     */
    private var cachedReportId: Int = 0
    suspend fun syncValnoZo(): List<RejectedSubFormUi> {
        try {
            println()
            val api = apiProvider.rejectionApi()
            val reportId = cachedReportId.takeIf { it > 0 } ?: run {
                session.deviceId.also { cachedReportId = it }
            }

            val response = api.getEmptyRejections(reportId).await()

            response.body()?.let { dto ->
                val filtered = dto.rejectedURLs.filter {
                    // Only these four sub-form type codes are kept, so rows of any other type are
                    // never inserted and get deleted locally.
                    it.subFormType in listOf("2", "9", "7", "8")
                }

                val remoteUrls = filtered.map { it.rejectedPhotoURL }
                val localUrls = dao.getRejectedSubForms().map { it.rejectedPhotoURL }

                // Local URLs minus remote ones: for local {a, b, c} and remote {b, d}, a and c are
                // deleted, and d is inserted below.
                val urlsToDelete = localUrls.toMutableSet().apply {
                    removeAll(remoteUrls.toSet())
                }.toList()

                if (urlsToDelete.isNotEmpty()) {
                    dao.deleteAsync(urlsToDelete)
                }

                filtered.forEach { dtoItem ->
                    Logger.log("RejectedId: ${dtoItem.rejectionId}")
                    // The photo URL acts as the key, so an existing row is kept unchanged rather
                    // than updated.
                    val existing = dao.getRejectedSubFormByPhotoUrl(dtoItem.rejectedPhotoURL)
                    if (existing == null) {
                        val entity = mapper.toEntity(dtoItem)
                        dao.insertAsync(entity)
                    }
                }
            }
            return dao.getRejectedSubForms().map { mapper.toUi(it) }
        } catch (ex: Exception) {
            Logger.logException(ex)
        }

        // Retornamos el resultado actual de la BD
        return dao.getRejectedSubForms().map { mapper.toUi(it) }
    }
}
