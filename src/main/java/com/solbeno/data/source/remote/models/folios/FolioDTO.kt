/*
 * Describes one folio: its code, form id and name, sync date as raw text, and optional activity
 * info taken from InfoServicio.
 */
package com.solbeno.data.source.remote.models.folios

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FolioDTO(
    @Json(name = "Folio") val folio: String,
    @Json(name = "IdFormulario") val idForm: Int,
    @Json(name = "Formulario") val formName: String,
    @Json(name = "FechaSincronizacion") val dateSync: String,
    @Json(name = "InfoServicio") val serviceInfo: ActivityInfoDTO? // <- Nullable
)
