package app.data

import app.entity2.MetadataEntity

/** The Metadata table (a code with its metadata list); FormViewModel implements it. */
interface MetadataDao {

    suspend fun getMetadata(subFormId: Long, captureId: String, repeaterSubGroupId: String): MetadataEntity?
}
