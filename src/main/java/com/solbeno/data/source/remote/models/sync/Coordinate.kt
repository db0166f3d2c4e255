/*
 * Holds a latitude/longitude pair, read from and written to the keys latitud and longitud.
 */
package com.solbeno.data.source.remote.models.sync

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coordinate(
    @Json(name = "latitud")
    val latitude: Double,
    @Json(name = "longitud")
    val longitude: Double
)
