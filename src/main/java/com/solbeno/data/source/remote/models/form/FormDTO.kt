/*
 * Models one form read from JSON: id, name, description, two flags, its required sub-forms, and
 * optional repeaters and catalogs. Repetidores defaults to null when absent. Catalogos has no
 * default, so the adapter passes null explicitly when it is missing.
 */
package com.solbeno.data.source.remote.models.form

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.solbeno.data.source.remote.models.catalog.CatalogDTO
import com.solbeno.data.source.remote.models.form.repeaters.RepeatersDTO
import com.solbeno.data.source.remote.models.form.subfrom.SubFormDTO

@JsonClass(generateAdapter = true)
data class FormDTO(
    @Json(name = "Id") val id: Long,
    @Json(name = "Nombre") val name: String,
    @Json(name = "Descripcion") val description: String,
    @Json(name = "TieneCatalogos") val haveCatalogs: Boolean,
    @Json(name = "EnviarPorWifi") val sendOverWifi: Boolean,
    @Json(name = "SubFormularios") val subForms: List<SubFormDTO>,
    @Json(name = "Repetidores") val repeaters: List<RepeatersDTO>?  = null,
    @Json(name = "Catalogos") val catalogs: List<CatalogDTO>?
)
