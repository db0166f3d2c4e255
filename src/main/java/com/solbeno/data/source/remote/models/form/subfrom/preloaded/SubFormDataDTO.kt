/*
 * Holds one subform's JSON record: its id, default value, editable flag, type code and list of
 * controls, each bound to the JSON key in its @Json annotation.
 */
package com.solbeno.data.source.remote.models.form.subfrom.preloaded

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubFormDataDTO(
    @Json(name = "Id")
    val subFormId: Long,
    @Json(name = "ValorDefault")
    val defaultData: String,
    @Json(name = "Editable")
    val isEditable: Boolean,
    @Json(name = "IdTipo")
    val type: Int,
    @Json(name = "Controles")
    val controls: List<ControlDataDTO>
)
