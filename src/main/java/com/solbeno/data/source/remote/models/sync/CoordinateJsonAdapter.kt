/*
 * Reads and writes Coordinate as a JSON object with two keys. fromJson parses both keys into
 * nullable locals with one shared Double adapter and constructs the Coordinate only if both keys
 * were present. toJson always writes latitud first, then longitud.
 */
package com.solbeno.data.source.remote.models.sync

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

public class CoordinateJsonAdapter(moshi: Moshi) : JsonAdapter<Coordinate>() {
  private val options: Options = Options.of("latitud", "longitud")

  /**
   * This single Double adapter serves both latitude and longitude.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "latitude")

  override fun fromJson(reader: JsonReader): Coordinate {
    reader.beginObject()
    var latitude: Double? = null
    var longitude: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys, such as an extra altitude field, are skipped with their name and value
          // together.
          reader.skipName()
          reader.skipValue()
          }
        // Example: {"latitud":null,"longitud":1.0} throws here through unexpectedNull, whereas
        // leaving latitud out entirely reaches missingProperty below.
        0 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitud", reader)

        1 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitud", reader)

        else -> {
        }
      }
    }
    reader.endObject()
    // Example: {"longitud":2.5} leaves latitude null, so construction throws for latitud.
    return Coordinate(
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitud", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitud", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Coordinate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitud")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitud")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Coordinate").append(')') }
}
