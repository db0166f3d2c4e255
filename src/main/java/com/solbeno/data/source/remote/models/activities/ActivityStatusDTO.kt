/*
 * Holds one activity's status record, with all eight properties required and each mapped to a
 * lowercase-initial JSON key.
 */
package com.solbeno.data.source.remote.models.activities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tells Moshi to use ActivityStatusDTOJsonAdapter, which it finds by this class's name, instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class ActivityStatusDTO(
        @Json(name = "idServicio") val activityId: Long,
        @Json(name = "idsFormularios") val formIds: List<Long>,
        @Json(name = "idMovil") val deviceId: Int,
        @Json(name = "idExterno") val externalId: String,
        @Json(name = "grupo") val group: String,
        @Json(name = "idEmpresa") val companyId: Int,
        @Json(name = "estatus") val status: Int,
        @Json(name = "fecha") val date: String
)
