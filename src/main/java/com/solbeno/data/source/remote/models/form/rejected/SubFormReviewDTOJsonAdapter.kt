/*
 * Converts a SubFormReviewDTO to and from a JSON object with six Spanish-named keys. fromJson
 * reads the keys in any order into local nullable slots, skips keys it does not know, and builds
 * the DTO only after the closing brace, once all six values are present. toJson writes all six
 * keys in a fixed order. The string and double delegate adapters are fetched from the Moshi
 * instance once, at construction, and reused on every call.
 */
package com.solbeno.data.source.remote.models.form.rejected

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SubFormReviewDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubFormReviewDTO>() {
  /**
   * The position in this list is the index that selectName returns, so the when branches 0 to 5
   * must keep the same order; for example, "Latitud" sits at index 4 and feeds latitude.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("UrlRechazada", "NuevaUrl",
      "Descripcion", "FechaRecaptura", "Latitud", "Longitud")

  /**
   * This one instance serves all four string fields, even though only rejectedURL is named here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "rejectedURL")

  /**
   * This one instance serves both coordinates and is requested for the primitive double type.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  /**
   * Each local starts as null, meaning "not seen yet". A key that appears twice keeps its last
   * value. An explicit JSON null throws unexpectedNull at once, while a key that never appears
   * throws missingProperty only after the object has been fully read.
   */
  override fun fromJson(reader: JsonReader): SubFormReviewDTO {
    var rejectedURL: String? = null
    var newURL: String? = null
    var description: String? = null
    var recaptureDate: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"UrlRechazada": null} fails here, naming both the Kotlin property and the
        // JSON key.
        0 -> rejectedURL = stringAdapter.fromJson(reader) ?: throw unexpectedNull("rejectedURL",
            "UrlRechazada", reader)
        1 -> newURL = stringAdapter.fromJson(reader) ?: throw unexpectedNull("newURL", "NuevaUrl",
            reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
            "Descripcion", reader)
        3 -> recaptureDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("recaptureDate",
            "FechaRecaptura", reader)
        4 -> latitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("latitude",
            "Latitud", reader)
        5 -> longitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("longitude",
            "Longitud", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped along with the name, or the next hasNext/selectName would
          // land on the unknown value instead of the next key.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace before validation, so the required-field checks see the
    // whole object regardless of key order.
    reader.endObject()
    // The arguments are checked in order, so if several keys are absent the error names the first
    // one; for example, {"UrlRechazada":"a"} reports newURL missing.
    return SubFormReviewDTO(
        rejectedURL = rejectedURL ?: throw missingProperty("rejectedURL", "UrlRechazada", reader),
        newURL = newURL ?: throw missingProperty("newURL", "NuevaUrl", reader),
        description = description ?: throw missingProperty("description", "Descripcion", reader),
        recaptureDate = recaptureDate ?: throw missingProperty("recaptureDate", "FechaRecaptura",
            reader),
        latitude = latitude ?: throw missingProperty("latitude", "Latitud", reader),
        longitude = longitude ?: throw missingProperty("longitude", "Longitud", reader)
    )
  }

  /**
   * A null value is rejected rather than written as JSON null; callers that need null output must
   * use the nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value: SubFormReviewDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("UrlRechazada")
    stringAdapter.toJson(writer, value.rejectedURL)
    writer.name("NuevaUrl")
    stringAdapter.toJson(writer, value.newURL)
    writer.name("Descripcion")
    stringAdapter.toJson(writer, value.description)
    writer.name("FechaRecaptura")
    stringAdapter.toJson(writer, value.recaptureDate)
    writer.name("Latitud")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("Longitud")
    doubleAdapter.toJson(writer, value.longitude)
    writer.endObject()
  }

  /**
   * The capacity 38 equals the exact length of the result: 21 for "GeneratedJsonAdapter(", 16 for
   * "SubFormReviewDTO" and 1 for ')'.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("SubFormReviewDTO").append(')')
  }
}
