/*
 * Wraps the forms list and the catalogs list from one JSON payload. Both keys are non-null and
 * have no default, so both are required.
 */
package com.solbeno.data.source.remote.models.form

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.solbeno.data.source.remote.models.catalog.CatalogDTO

@JsonClass(generateAdapter = true)
data class FormsDataDTO(
    @Json(name = "Formularios") val forms: List<FormDTO>,
    @Json(name = "Catalogos") val catalogs: List<CatalogDTO>
)
