/*
 * Describes the login request body as seven required JSON properties, mapping each Kotlin property
 * name onto the server's field name through Json annotations.
 */
package com.solbeno.data.source.remote.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthRequestDTO(
    @Json(name = "Username") val username: String,
    @Json(name = "Alias") val alias: String,
    @Json(name = "PinOPassword") val password: String,
    @Json(name = "IdUsuario") val userId: String,
    @Json(name = "Codigo16Caracteres") val installationCode: String,
    @Json(name = "TipoMovil") val mobilType: Int,
    @Json(name = "VersionApp") val appVersion: String
)
