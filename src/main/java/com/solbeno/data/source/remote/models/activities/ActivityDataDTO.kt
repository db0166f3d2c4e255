/*
 * Wraps a list of activities under Servicios together with polylines as plain strings under
 * Polylineas; both keys are required.
 */
package com.solbeno.data.source.remote.models.activities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityDataDTO(
    @Json(name = "Servicios")
    val activities: List<ActivityDTO>,
    @Json(name = "Polylineas")
    val polylines: List<String>
)
