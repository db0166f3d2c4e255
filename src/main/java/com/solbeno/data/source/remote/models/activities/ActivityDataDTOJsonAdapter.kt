/*
 * Reads and writes ActivityDataDTO as a JSON object with the keys Servicios and Polylineas. Each
 * activity is parsed by the element adapter Moshi supplies for ActivityDTO, so an error in any one
 * element aborts the whole result. As in the other adapters, keys are matched by index, an
 * explicit null throws while parsing, and an absent key throws only after the object is closed.
 */
package com.solbeno.data.source.remote.models.activities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("WildcardImport", "VariableNaming")
class ActivityDataDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityDataDTO>() {
    /**
     * Index 0 is Servicios and index 1 is Polylineas, which matches the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Servicios", "Polylineas")
    private val activitiesAdapter: JsonAdapter<List<ActivityDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ActivityDTO::class.java), emptySet(), "activities")

    private val polylinesAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "polylines")

    override fun fromJson(reader: JsonReader): ActivityDataDTO {
        var activities: List<ActivityDTO>? = null
        var polylines: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either key throws, while an empty array is accepted and
                // gives an empty list.
                0 -> activities = activitiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activities", "Servicios", reader)

                1 -> polylines = polylinesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("polylines", "Polylineas", reader)

                -1 -> {
                    // Any other key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty, and Servicios is checked before
        // Polylineas.
        return ActivityDataDTO(
            activities = activities ?: throw Util.missingProperty("activities", "Servicios", reader),
            polylines = polylines ?: throw Util.missingProperty("polylines", "Polylineas", reader),
        )
    }

    @Suppress("LongMethod")
    override fun toJson(writer: JsonWriter, data: ActivityDataDTO?) {
        // A null value is refused, as in ActivityDTOJsonAdapter.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Servicios")
        activitiesAdapter.toJson(writer, data.activities)
        writer.name("Polylineas")
        polylinesAdapter.toJson(writer, data.polylines)
        writer.endObject()
    }

    /**
     * 37 is the exact length: 20 for GeneratedJsonAdapter, 2 parentheses and 15 for
     * ActivityDataDTO.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ActivityDataDTO")
        append(')')
    }
}
