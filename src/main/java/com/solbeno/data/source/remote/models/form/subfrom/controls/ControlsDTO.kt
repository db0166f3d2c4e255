/*
 * Holds one subform control decoded from JSON keys mapped by @Json. The first six properties are
 * required, while the untyped IdControl and Tipo default to null when absent.
 */
package com.solbeno.data.source.remote.models.form.subfrom.controls

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ControlsDTO(
    @Json(name = "Id") val id: Int,
    @Json(name = "Orden") val order: Int,
    @Json(name = "EsObligatorio") val isMandatory: Boolean,
    @Json(name = "EsObligatorioBit") val isMandatoryBit: String,
    @Json(name = "Argumentos") val arguments: String,
    @Json(name = "IdSubFormulario") val idSubForm: Long,
    @Json(name = "IdControl") val idControl: Any? = null,
    @Json(name = "Tipo") val type: Any? = null,
)
