/*
 * Describes one sub-form with eleven non-null fields and two nullable String fields, each mapped
 * from a JSON key such as Nombre, Controles or CantidadFotos for Moshi.
 */
package com.solbeno.data.source.remote.models.form.subfrom

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.solbeno.data.source.remote.models.form.subfrom.controls.ControlsDTO

/**
 * Only requireAllPhotosBit and isMandatoryBit are nullable, and they are the only properties the
 * adapter accepts as absent or null.
 */
@JsonClass(generateAdapter = true)
data class SubFormDTO(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "Nombre")
    val name: String,
    @Json(name = "Controles")
    val controls: List<ControlsDTO>,
    @Json(name = "Orden")
    val order: Int,
    @Json(name = "IdTipo")
    val type: Int,
    @Json(name = "CantidadFotos")
    val numberOfPhotos: Int,
    @Json(name = "EsObligatorio")
    val isMandatory: Boolean,
    @Json(name = "RequiereRevision")
    val requireReview: Boolean,
    @Json(name = "Aspecto")
    val aspect: String,
    @Json(name = "Resolucion")
    val quality: Int,
    @Json(name = "TodasLasFotos")
    val requireAllPhotos: Boolean,
    @Json(name = "TodasLasFotosBit")
    val requireAllPhotosBit: String?,
    @Json(name = "EsObligatorioBit")
    val isMandatoryBit: String?
)
