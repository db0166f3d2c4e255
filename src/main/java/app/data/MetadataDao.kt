package app.data

import app.entity2.MetadataEntity

/** The Metadata table (a code with its metadata list); FormViewModel implements it. */
interface MetadataDao {

    suspend fun getMetadata(subFormId: Long, captureId: String, repeaterSubGroupId: String): MetadataEntity?

    suspend fun insert(entity: MetadataEntity)

    /** Deletes the rows of the captured sub-form; how many went. */
    suspend fun delete(subFormId: Long, captureId: String): Int
}
