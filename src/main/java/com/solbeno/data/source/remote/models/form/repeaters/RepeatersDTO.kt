/*
 * Carries six non-null values mapped from the JSON keys Id, IdFormulario, Grupo, Minimo, Maximo
 * and SubFormularios, for reading and writing with Moshi.
 */
package com.solbeno.data.source.remote.models.form.repeaters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RepeatersDTO(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "IdFormulario")
    val formId: Long,
    @Json(name = "Grupo")
    val group: String,
    @Json(name = "Minimo")
    val min: Long,
    @Json(name = "Maximo")
    val max: Long,
    @Json(name = "SubFormularios")
    val idsSubForms: List<Long>,
)
