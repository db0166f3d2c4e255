/*
 * Describes one form attached to an activity. profileId is its only nullable property and defaults
 * to null.
 */
package com.solbeno.data.source.remote.models.activities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityFormDTO(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "IdServicio")
    val activityId: Long,
    @Json(name = "Nombre")
    val name: String,
    @Json(name = "IdPerfil")
    val profileId: Long? = null,
)
