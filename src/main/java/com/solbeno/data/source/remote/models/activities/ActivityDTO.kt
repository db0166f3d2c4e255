/*
 * Holds one activity as received in JSON, with each property bound to its Spanish key by @Json.
 */
package com.solbeno.data.source.remote.models.activities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null and has no default, so a payload that lacks any of the 17 keys, or
 * sets one to null, cannot produce this class. The dates stay raw strings and are not parsed here.
 */
@JsonClass(generateAdapter = true)
data class ActivityDTO(
    @Json(name = "IdServicio") val id: Long,
    @Json(name = "FechaAsignacion") val assignedDate: String,
    @Json(name = "Grupo") val group: Long,
    @Json(name = "Longitud") val longitude: Double,
    @Json(name = "Latitud") val latitude: Double,
    @Json(name = "IdFormulario") val formsIds: List<Long>,
    @Json(name = "Tags") val tags: List<String>,
    @Json(name = "Formularios") val forms: List<ActivityFormDTO>,
    @Json(name = "Referencias") val references: List<ReferencesDTO>,
    @Json(name = "FechaCreacion") val creationDate: String,
    @Json(name = "Orden") val order: Long,
    @Json(name = "EstatusActividad") val activityStatus: Long,
    @Json(name = "IdDispositivo") val deviceId: Long,
    @Json(name = "Direccion") val address: String,
    @Json(name = "IdInterno") val internalId: String,
    @Json(name = "Descripcion") val description: String,
    @Json(name = "Titulo") val name: String,
)
