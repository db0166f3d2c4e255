/*
 * Reads and writes FormsDataDTO as a JSON object whose Formularios and Catalogos keys hold arrays.
 * Each array is handled by a list adapter taken from the Moshi instance passed in. fromJson
 * matches keys by their index in options, skips unknown keys, keeps the last value of a repeated
 * key, and builds the result only after the object is closed. Both keys are required and neither
 * may be null.
 */
package com.solbeno.data.source.remote.models.form

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.solbeno.data.source.remote.models.catalog.CatalogDTO

class FormsDataDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FormsDataDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Formularios", "Catalogos")
  private val formsAdapter: JsonAdapter<List<FormDTO>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, FormDTO::class.java), emptySet(), "forms")
  private val catalogsAdapter: JsonAdapter<List<CatalogDTO>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, CatalogDTO::class.java), emptySet(), "catalogs")
  public override fun fromJson(reader: JsonReader): FormsDataDTO {
    reader.beginObject()
    var forms: List<FormDTO>? = null
    var catalogs: List<CatalogDTO>? = null
    while (reader.hasNext()) {
      // selectName returns 0 or 1 by position in options, or -1 for any other key. For example,
      // {"Formularios":[],"Extra":5} reads forms, skips Extra, then fails because Catalogos is
      // missing.
      when (reader.selectName(options)) {
        0 -> forms = formsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forms", "Formularios", reader)
        1 -> catalogs = catalogsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("catalogs", "Catalogos", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FormsDataDTO(
        forms = forms ?: throw Util.missingProperty("forms", "Formularios", reader),
        catalogs = catalogs ?: throw Util.missingProperty("catalogs", "Catalogos", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: FormsDataDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Formularios")
    formsAdapter.toJson(writer, value.forms)
    writer.name("Catalogos")
    catalogsAdapter.toJson(writer, value.catalogs)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(FormsDataDTO)") }
}
