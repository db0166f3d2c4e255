/*
 * Carries one status record: a folio, start and end date strings, device and form ids, a capture
 * id read from idGrupo and a nested Coordinate.
 */
package com.solbeno.data.source.remote.models.sync

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TelvoNexStatusDTO(
    @Json(name = "folio")
    val folio: String,

    @Json(name = "fechaInicial")
    val startDate: String,

    @Json(name = "idMovil")
    val deviceId: Long,

    @Json(name = "idFormulario")
    val formId: Long,

    @Json(name = "idGrupo")
    val captureId: String,

    @Json(name = "fechaFinal")
    val endDate: String,

    @Json(name = "coordenada")
    val coordinate: Coordinate
)
