/*
 * Holds one response page of catalog chunks together with the NextOffset integer sent alongside
 * them.
 */
package com.solbeno.data.source.remote.models.catalog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogsDTO(
    @Json(name = "NextOffset")
    val offset: Int,
    @Json(name = "CatalogoChunk")
    val catalogChunkDTO: List<CatalogChunkDTO>
)
