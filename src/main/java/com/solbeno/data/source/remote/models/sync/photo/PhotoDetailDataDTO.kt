/*
 * Describes one photo in a photo payload: its photo value, a key sent under the JSON name Url, a
 * description and its coordinates.
 */
package com.solbeno.data.source.remote.models.sync.photo

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class PhotoDetailDataDTO(

    @Json(name = "Fotografia")
    val photo: String,

    @Json(name = "Url")
    val amazonS3Key: String,

    @Json(name = "Descripcion")
    val observation: String,

    @Json(name = "Latitud")
    val latitude: Double,

    @Json(name = "Longitud")
    val longitude: Double
)
