/*
 * Holds a preloaded default value for one control, keyed by Id and Orden; all four properties are
 * required in the JSON.
 */
package com.solbeno.data.source.remote.models.form.subfrom.preloaded

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ControlDataDTO(
    @Json(name = "Id") val id: Int,
    @Json(name = "Orden") val order: Int,
    @Json(name = "ValorDefault") val defaultData: String,
    @Json(name = "Editable") val isEditable: Boolean
)
