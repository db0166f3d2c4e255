/*
 * Converts a SubFormReviewRqsDTO to and from a JSON object with nine Spanish-named keys. fromJson
 * reads the keys in any order into nullable locals, skips unknown keys, and builds the DTO after
 * the closing brace. Seven fields are required and throw when absent or null. GrupoCaptura and
 * IdCaptura may be missing or null and simply stay null. toJson writes all nine keys in a fixed
 * order, emitting JSON null for the two optional ones when they are unset.
 */
package com.solbeno.data.source.remote.models.form.rejected

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SubFormReviewRqsDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubFormReviewRqsDTO>() {
  /**
   * selectName returns the position in this list, so the when branches 0 to 8 depend on this
   * order; for example, "IdRechazo" is index 3 and maps to rejectionId.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("IdFotoVaciaCapturada", "GrupoCaptura", "IdCaptura", "IdRechazo",
      "NuevaUrl", "Descripcion", "FechaRecaptura", "Latitud", "Longitud")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idPhotoRejected")

  /**
   * This adapter is used only for groupCaptureId, where a JSON null is accepted and stored as
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "groupCaptureId")

  /**
   * The boxed Long type is requested here so that IdCaptura can carry null, unlike rejectionId
   * below, which uses the primitive type.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "captureId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "rejectionId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  /**
   * A null local means the key has not been seen yet, and a repeated key overwrites its earlier
   * value. For the required fields, an explicit null throws unexpectedNull immediately; for the
   * optional ones, null and absence produce the same result.
   */
  override fun fromJson(reader: JsonReader): SubFormReviewRqsDTO {
    var idPhotoRejected: String? = null
    var groupCaptureId: String? = null
    var captureId: Long? = null
    var rejectionId: Long? = null
    var newURL: String? = null
    var description: String? = null
    var recaptureDate: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> idPhotoRejected = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("idPhotoRejected", "IdFotoVaciaCapturada", reader)
        // There is no null check on this branch, so {"GrupoCaptura": null} leaves groupCaptureId
        // null without error.
        1 -> groupCaptureId = nullableStringAdapter.fromJson(reader)
        2 -> captureId = nullableLongAdapter.fromJson(reader)
        // rejectionId is required even though captureId beside it is optional; {"IdRechazo": null}
        // throws here.
        3 -> rejectionId = longAdapter.fromJson(reader) ?: throw unexpectedNull("rejectionId",
            "IdRechazo", reader)
        4 -> newURL = stringAdapter.fromJson(reader) ?: throw unexpectedNull("newURL", "NuevaUrl",
            reader)
        5 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
            "Descripcion", reader)
        6 -> recaptureDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("recaptureDate",
            "FechaRecaptura", reader)
        7 -> latitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("latitude",
            "Latitud", reader)
        8 -> longitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("longitude",
            "Longitud", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped after the name so the reader stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The optional fields are passed through as they are, so an input lacking both GrupoCaptura
    // and IdCaptura still succeeds. The required fields are checked in argument order, so the
    // first missing one is the one reported.
    return SubFormReviewRqsDTO(
        idPhotoRejected = idPhotoRejected ?: throw missingProperty("idPhotoRejected",
            "IdFotoVaciaCapturada", reader),
        groupCaptureId = groupCaptureId,
        captureId = captureId,
        rejectionId = rejectionId ?: throw missingProperty("rejectionId", "IdRechazo", reader),
        newURL = newURL ?: throw missingProperty("newURL", "NuevaUrl", reader),
        description = description ?: throw missingProperty("description", "Descripcion", reader),
        recaptureDate = recaptureDate ?: throw missingProperty("recaptureDate", "FechaRecaptura",
            reader),
        latitude = latitude ?: throw missingProperty("latitude", "Latitud", reader),
        longitude = longitude ?: throw missingProperty("longitude", "Longitud", reader)
    )
  }

  /**
   * A null DTO is refused; callers that need a JSON null must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: SubFormReviewRqsDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("IdFotoVaciaCapturada")
    stringAdapter.toJson(writer, value.idPhotoRejected)
    writer.name("GrupoCaptura")
    // Unlike the required keys, GrupoCaptura and IdCaptura are still written when their values are
    // null, producing "GrupoCaptura": null rather than omitting the key.
    nullableStringAdapter.toJson(writer, value.groupCaptureId)
    writer.name("IdCaptura")
    nullableLongAdapter.toJson(writer, value.captureId)
    writer.name("IdRechazo")
    longAdapter.toJson(writer, value.rejectionId)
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
   * The capacity 41 matches the output length: 21 characters of "GeneratedJsonAdapter(", 19 of
   * "SubFormReviewRqsDTO" and the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("SubFormReviewRqsDTO").append(')')
  }
}
