/*
 * Request body for reviewing a rejected sub-form. Each property is bound to a Spanish JSON key,
 * and only groupCaptureId and captureId are nullable.
 */
package com.solbeno.data.source.remote.models.form.rejected

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi serialises this class through SubFormReviewRqsDTOJsonAdapter rather than through
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class SubFormReviewRqsDTO(
  @Json(name = "IdFotoVaciaCapturada") val idPhotoRejected: String,
  @Json(name = "GrupoCaptura") val groupCaptureId: String?,
  @Json(name = "IdCaptura") val captureId: Long?,
  @Json(name = "IdRechazo") val rejectionId: Long,
  @Json(name = "NuevaUrl") val newURL: String,
  @Json(name = "Descripcion") val description: String,
  @Json(name = "FechaRecaptura") val recaptureDate: String,
  @Json(name = "Latitud") val latitude: Double,
  @Json(name = "Longitud") val longitude: Double,
)
