/*
 * Holds an activity's id, title and external id as read from the JSON keys Id, Titulo and
 * IdExterno; all three are required.
 */
package com.solbeno.data.source.remote.models.folios

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityInfoDTO(
    @Json(name = "Id") val id: Int,
    @Json(name = "Titulo") val title: String,
    @Json(name = "IdExterno") val externalId: String
)
