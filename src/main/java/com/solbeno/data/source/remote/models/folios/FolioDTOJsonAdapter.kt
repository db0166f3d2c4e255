/*
 * Converts FolioDTO to and from a JSON object through Moshi's streaming API, and hands the nested
 * InfoServicio object to the ActivityInfoDTO adapter that Moshi supplies. fromJson collects fields
 * into nullable locals while walking the keys. After endObject it checks the four required fields.
 * InfoServicio is the only field that may be absent or null. toJson writes all five keys in
 * declaration order.
 */
package com.solbeno.data.source.remote.models.folios

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FolioDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FolioDTO>() {
  /**
   * The indexes 0 to 4 that selectName returns follow this order and must stay aligned with the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Folio",
      "IdFormulario", "Formulario", "FechaSincronizacion", "InfoServicio")

  /**
   * Shared by Folio, Formulario and FechaSincronizacion, which are all non-null Strings.
   */
  private val folioAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "folio")

  private val idFormAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "idForm")

  private val serviceInfoAdapter: JsonAdapter<ActivityInfoDTO> =
      moshi.adapter<ActivityInfoDTO>(ActivityInfoDTO::class.java, emptySet(), "serviceInfo")

  override fun fromJson(reader: JsonReader): FolioDTO {
    var folio: String? = null
    var idForm: Int? = null
    var formName: String? = null
    var dateSync: String? = null
    var serviceInfo: ActivityInfoDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped along with their values. A repeated key keeps its
      // last value.
      when (reader.selectName(this.options)) {
        0 -> folio = this.folioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("folio",
            "Folio", reader)
        1 -> idForm = this.idFormAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idForm",
            "IdFormulario", reader)
        2 -> formName = this.folioAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("formName", "Formulario", reader)
        3 -> dateSync = this.folioAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dateSync", "FechaSincronizacion", reader)
        // There is no null check here. A missing key or a null result leaves serviceInfo null,
        // which the DTO accepts.
        4 -> serviceInfo = this.serviceInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For each required field, a key that never appeared fails here through missingProperty. A key
    // that held null has already failed in the loop through unexpectedNull.
    return FolioDTO(
        folio = folio ?: throw Util.missingProperty("folio", "Folio", reader),
        idForm = idForm ?: throw Util.missingProperty("idForm", "IdFormulario", reader),
        formName = formName ?: throw Util.missingProperty("formName", "Formulario", reader),
        dateSync = dateSync ?: throw Util.missingProperty("dateSync", "FechaSincronizacion", reader),
        serviceInfo = serviceInfo
    )
  }

  override fun toJson(writer: JsonWriter, value: FolioDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Folio")
    this.folioAdapter.toJson(writer, value.folio)
    writer.name("IdFormulario")
    this.idFormAdapter.toJson(writer, value.idForm)
    writer.name("Formulario")
    this.folioAdapter.toJson(writer, value.formName)
    writer.name("FechaSincronizacion")
    this.folioAdapter.toJson(writer, value.dateSync)
    writer.name("InfoServicio")
    this.serviceInfoAdapter.toJson(writer, value.serviceInfo)
    writer.endObject()
  }

  /**
   * Capacity 30 matches the label's length: 21 for the prefix and parenthesis, 8 for FolioDTO and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(FolioDTO)") }
}
