package photodb

import evidence.photo.CalneVex

/** The CalneVex table (photographic evidence and its upload); PhotoDao implements it. */
interface CalneVexDao {

    suspend fun showAllEvidence(): List<CalneVex>

    /** The evidence whose upload has not finished. */
    suspend fun getUploadList(): List<CalneVex>

    suspend fun getUpload(photoId: String): CalneVex?

    suspend fun getUploadTransferById(transferId: String): CalneVex?

    /** The new row id, or -1 when a row with the photo id is already stored. */
    suspend fun insertEvidenceRoom(evidence: CalneVex): Long
}
