/*
 * Converts RejectDTO to and from a JSON object with the keys UrlCloud, FirmaCloud and
 * UrlsRechazadas. One string adapter serves both text fields, and a list adapter handles the
 * RejectedUrlsDTO entries. All three keys are required when reading: an explicit null fails as
 * soon as it is met, while an absent key fails only after the whole object has been consumed.
 * Unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.solbeno.data.source.remote.models.form.rejected

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RejectDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RejectDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("UrlCloud", "FirmaCloud", "UrlsRechazadas")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "amazonS3URL")
  private val rejectedUrlsListAdapter: JsonAdapter<List<RejectedUrlsDTO>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, RejectedUrlsDTO::class.java), emptySet(), "rejectedURLs")
  public override fun fromJson(reader: JsonReader): RejectDTO {
    reader.beginObject()
    var amazonS3URL: String? = null
    var signing: String? = null
    var rejectedURLs: List<RejectedUrlsDTO>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amazonS3URL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amazonS3URL", "UrlCloud", reader)
        1 -> signing = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signing", "FirmaCloud", reader)
        2 -> rejectedURLs = rejectedUrlsListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rejectedURLs", "UrlsRechazadas", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RejectDTO(
        amazonS3URL = amazonS3URL ?: throw Util.missingProperty("amazonS3URL", "UrlCloud", reader),
        signing = signing ?: throw Util.missingProperty("signing", "FirmaCloud", reader),
        rejectedURLs = rejectedURLs ?: throw Util.missingProperty("rejectedURLs", "UrlsRechazadas", reader)
    )
  }

  /**
   * Writes the keys in a fixed order, whatever order the input had. A null value is rejected, so
   * callers that need nullable output must wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: RejectDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("UrlCloud")
    stringAdapter.toJson(writer, value.amazonS3URL)
    writer.name("FirmaCloud")
    stringAdapter.toJson(writer, value.signing)
    writer.name("UrlsRechazadas")
    rejectedUrlsListAdapter.toJson(writer, value.rejectedURLs)
    writer.endObject()
  }

  /**
   * The builder capacity of 31 equals the length of the returned text.
   */
  public override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(RejectDTO)") }
}
