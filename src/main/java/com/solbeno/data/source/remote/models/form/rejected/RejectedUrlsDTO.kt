/*
 * Describes one rejected item: its reason, photo URL, folio, form and sub-form names and types,
 * document type, capture group and rejection id. Only registered and captureId may be null or
 * absent in the JSON; every other field is non-null.
 */
package com.solbeno.data.source.remote.models.form.rejected

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RejectedUrlsDTO(
  @Json(name = "MotivoRechazo") val reasonForRejection: String,
  @Json(name = "UrlFotoRechazada") val rejectedPhotoURL: String,
  @Json(name = "FolioEvidence") val folio: String,
  @Json(name = "NombreFormulario") val formNAme: String,
  @Json(name = "NombreSubFormulario") val subFormName: String,
  @Json(name = "Registrado") val registered: Boolean?,
  @Json(name = "TipoDocumento") val docType: String,
  @Json(name = "TipoSubformulario") val subFormType: String,
  @Json(name = "GrupoCaptura") val groupCaptureId: String,
  @Json(name = "IdRechazo") val rejectionId: Long,
  @Json(name = "IdCaptura") val captureId: Long?
)
