/*
 * Holds the server's login reply as three required integers, with Json annotations mapping
 * IdEmpresa, IdMovil and CodigoDeBloqueo to Kotlin names.
 */
package com.solbeno.data.source.remote.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthResponseDTO(
    @Json(name = "IdEmpresa") val companyId: Int,
    @Json(name = "IdMovil") val mobilId: Int,
    @Json(name = "CodigoDeBloqueo") val lockCode: Int
)
