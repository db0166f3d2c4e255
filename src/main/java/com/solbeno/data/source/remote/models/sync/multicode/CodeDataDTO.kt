package com.solbeno.data.source.remote.models.sync.multicode

import androidx.annotation.Keep

import com.squareup.moshi.Json

/**
 * Entity that represents a captured code with its type and location.
 */
@Keep
data class CodeDataDTO(

    @Json(name = "Codigo")
    val code: String,

    @Json(name = "Tipo")
    val type: String,

    @Json(name = "Latitud")
    val latitude: Double,

    @Json(name = "Longitud")
    val longitude: Double
)
