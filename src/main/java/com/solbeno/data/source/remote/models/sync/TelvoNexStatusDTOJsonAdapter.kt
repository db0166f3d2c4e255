/*
 * Reads and writes TelvoNexStatusDTO as a JSON object with seven keys. Three delegate adapters
 * cover the fields: one String adapter for the four text fields, one Long adapter for both ids,
 * and the Coordinate adapter from Moshi for the nested object. fromJson collects the values into
 * nullable locals and builds the DTO only when all seven keys were present. toJson writes the keys
 * in a fixed order.
 */
package com.solbeno.data.source.remote.models.sync

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

public class TelvoNexStatusDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<TelvoNexStatusDTO>() {
  /**
   * A key's position in this list is the index selectName returns, from folio at 0 to coordenada
   * at 6, and it matches the when branches below.
   */
  private val options: Options = Options.of("folio",
      "fechaInicial", "idMovil", "idFormulario", "idGrupo", "fechaFinal", "coordenada")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "folio")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "deviceId")

  /**
   * The nested coordenada object is delegated to this adapter, so a null or missing latitud or
   * longitud inside it raises its error from within this parse.
   */
  private val coordinateAdapter: JsonAdapter<Coordinate> = moshi.adapter(Coordinate::class.java,
      emptySet(), "coordinate")

  override fun fromJson(reader: JsonReader): TelvoNexStatusDTO {
    reader.beginObject()
    var folio: String? = null
    var startDate: String? = null
    var deviceId: Long? = null
    var formId: Long? = null
    var captureId: String? = null
    var endDate: String? = null
    var coordinate: Coordinate? = null
    // The loop ends at the object's closing brace. Keys may arrive in any order, and a repeated
    // key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognized keys are dropped, so extra fields in the body do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> folio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("folio", "folio",
            reader)
        1 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "fechaInicial", reader)
        // A null here throws rather than defaulting to zero.
        2 -> deviceId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "idMovil", reader)
        3 -> formId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formId",
            "idFormulario", reader)
        4 -> captureId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("captureId",
            "idGrupo", reader)
        5 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "fechaFinal", reader)
        6 -> coordinate = coordinateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinate",
            "coordenada", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // Example: a body with every key except fechaFinal leaves endDate null, so building throws
    // missingProperty for fechaFinal even though the other six keys parsed.
    return TelvoNexStatusDTO(
        folio = folio ?: throw Util.missingProperty("folio", "folio", reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "fechaInicial", reader),
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "idMovil", reader),
        formId = formId ?: throw Util.missingProperty("formId", "idFormulario", reader),
        captureId = captureId ?: throw Util.missingProperty("captureId", "idGrupo", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "fechaFinal", reader),
        coordinate = coordinate ?: throw Util.missingProperty("coordinate", "coordenada", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TelvoNexStatusDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("folio")
    stringAdapter.toJson(writer, value_.folio)
    writer.name("fechaInicial")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("idMovil")
    longAdapter.toJson(writer, value_.deviceId)
    writer.name("idFormulario")
    longAdapter.toJson(writer, value_.formId)
    writer.name("idGrupo")
    stringAdapter.toJson(writer, value_.captureId)
    writer.name("fechaFinal")
    stringAdapter.toJson(writer, value_.endDate)
    // coordenada is written last, and coordinateAdapter writes the nested object.
    writer.name("coordenada")
    coordinateAdapter.toJson(writer, value_.coordinate)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(39) { append("GeneratedJsonAdapter(").append("TelvoNexStatusDTO").append(')') }
}
