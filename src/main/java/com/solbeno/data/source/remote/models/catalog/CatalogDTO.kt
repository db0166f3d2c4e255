/*
 * Holds a catalog's identifier and name, with optional extra information kept as an unparsed
 * string.
 */
package com.solbeno.data.source.remote.models.catalog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogDTO(
    @Json(name = "IdInicioCatalogo")
    val id: String,
    @Json(name = "Nombre")
    val name: String,
    @Json(name = "InformacionAdicional")
    val data: String?
)
