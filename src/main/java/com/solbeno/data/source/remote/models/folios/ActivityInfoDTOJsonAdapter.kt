/*
 * Reads and writes ActivityInfoDTO as a JSON object with Moshi's streaming JsonReader and
 * JsonWriter, using value adapters taken from the Moshi instance once at construction. fromJson
 * matches each key against a fixed option table and fills nullable locals. It builds the DTO only
 * after the object is closed, so every required field is checked at the end. toJson writes the
 * three keys in a fixed order.
 */
package com.solbeno.data.source.remote.models.folios

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivityInfoDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivityInfoDTO>() {
  /**
   * The position of each key is the index selectName returns (0, 1, 2), which the when in fromJson
   * switches on, so reordering one without the other swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Titulo",
      "IdExterno")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "id")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  override fun fromJson(reader: JsonReader): ActivityInfoDTO {
    var id: Int? = null
    var title: String? = null
    var externalId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins. A JSON null is rejected
      // at once through Util.unexpectedNull, while a missing key is only reported after endObject
      // through Util.missingProperty.
      when (reader.selectName(this.options)) {
        0 -> id = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
            reader)
        1 -> title = this.titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "Titulo", reader)
        // Reuses titleAdapter because externalId is also a non-null String.
        2 -> externalId = this.titleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("externalId", "IdExterno", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActivityInfoDTO(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        title = title ?: throw Util.missingProperty("title", "Titulo", reader),
        externalId = externalId ?: throw Util.missingProperty("externalId", "IdExterno", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ActivityInfoDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    this.idAdapter.toJson(writer, value.id)
    writer.name("Titulo")
    this.titleAdapter.toJson(writer, value.title)
    writer.name("IdExterno")
    this.titleAdapter.toJson(writer, value.externalId)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 37 is the label's exact length: 21 for the prefix and opening parenthesis, 15 for
    // ActivityInfoDTO and 1 for the closing parenthesis.
    return buildString(37) { append("GeneratedJsonAdapter(ActivityInfoDTO)") }
  }
}
