/*
 * Holds one reference entry: an id, its service id and a string value and key, each mapped to a
 * capitalized JSON name.
 */
package com.solbeno.data.source.remote.models.activities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferencesDTO(
        @Json(name = "IdReferencia") val id: Long,
        @Json(name = "IdServicio") val serviceId: Long,
        @Json(name = "Valor") val value: String,
        @Json(name = "Key") val key: String
)
