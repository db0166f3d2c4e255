/*
 * Describes one catalog entry from the remote service and maps its JSON keys onto Kotlin
 * properties. Only value and parentId may be null.
 */
package com.solbeno.data.source.remote.models.catalog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogChunkDTO(
    @Json(name = "Id")
    val id: String,
    @Json(name = "Valor")
    val value: String?,
    @Json(name = "IdPadre")
    val parentId: String?,
    @Json(name = "MetaData")
    val metadata: String,
)
