/*
 * Reads and writes SubFormDataDTO as a JSON object with five keys. fromJson matches each key
 * against options, parses the value with the delegate adapter for that field's type into a
 * nullable local, and builds the DTO once the object closes. toJson writes the same five keys in a
 * fixed order.
 */
package com.solbeno.data.source.remote.models.form.subfrom.preloaded

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SubFormDataDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubFormDataDTO>() {
  /**
   * selectName returns a key's position in this list, so Id is 0 and Controles is 4. Reordering
   * these strings without renumbering the when branches in fromJson would put values into the
   * wrong fields.
   */
  private val options: Options = Options.of("Id",
      "ValorDefault", "Editable", "IdTipo", "Controles")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "subFormId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "defaultData")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isEditable")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "type")

  /**
   * The type is built as a parameterized List<ControlDataDTO>, so Moshi applies the ControlDataDTO
   * adapter to each array element.
   */
  private val controlsAdapter: JsonAdapter<List<ControlDataDTO>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, ControlDataDTO::class.java), emptySet(),
      "controls")

  override fun fromJson(reader: JsonReader): SubFormDataDTO {
    reader.beginObject()
    // The locals start as null so that, after the loop, null means the key never appeared. A
    // duplicate key overwrites the earlier value.
    var subFormId: Long? = null
    var defaultData: String? = null
    var isEditable: Boolean? = null
    var type: Int? = null
    var controls: List<ControlDataDTO>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returned -1 because the key is not in options, so the name and its whole
          // value, even a nested object, are consumed and ignored.
          reader.skipName()
          reader.skipValue()
          }
        // A key that is present but holds JSON null throws at once instead of being treated as
        // missing.
        0 -> subFormId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subFormId",
            "Id", reader)

        1 -> defaultData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultData",
            "ValorDefault", reader)

        2 -> isEditable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEditable",
            "Editable", reader)

        3 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "IdTipo",
            reader)

        4 -> controls = controlsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("controls",
            "Controles", reader)

        else -> {
        }
      }
    }
    reader.endObject()
    // Example: {"Id":5,"ValorDefault":"x","Editable":true,"IdTipo":1} has no Controles, so
    // controls is still null here and missingProperty throws.
    return SubFormDataDTO(
        subFormId = subFormId ?: throw Util.missingProperty("subFormId", "Id", reader),
        defaultData = defaultData ?: throw Util.missingProperty("defaultData", "ValorDefault",
            reader),
        isEditable = isEditable ?: throw Util.missingProperty("isEditable", "Editable", reader),
        type = type ?: throw Util.missingProperty("type", "IdTipo", reader),
        controls = controls ?: throw Util.missingProperty("controls", "Controles", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubFormDataDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.subFormId)
    writer.name("ValorDefault")
    stringAdapter.toJson(writer, value_.defaultData)
    writer.name("Editable")
    booleanAdapter.toJson(writer, value_.isEditable)
    writer.name("IdTipo")
    intAdapter.toJson(writer, value_.type)
    writer.name("Controles")
    controlsAdapter.toJson(writer, value_.controls)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SubFormDataDTO").append(')') }
}
