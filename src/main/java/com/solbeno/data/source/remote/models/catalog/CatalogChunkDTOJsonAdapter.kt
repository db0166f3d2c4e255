/*
 * Converts CatalogChunkDTO to and from JSON with a streaming reader and writer. fromJson reads
 * each key once, in any order, into a local variable, then builds the DTO after endObject. toJson
 * writes the four keys in a fixed order through the same two string adapters.
 */
package com.solbeno.data.source.remote.models.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CatalogChunkDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CatalogChunkDTO>() {

    /**
     * The key order here sets the indices 0 to 3 tested in fromJson. Reordering it without
     * changing the when branches would put values into the wrong properties.
     */
    private val options: Options = Options.of("Id", "Valor", "IdPadre", "MetaData")

    /**
     * This adapter also reads and writes MetaData, so both required string fields go through it.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val valueAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): CatalogChunkDTO {
        reader.beginObject()

        var id: String? = null
        var value: String? = null
        var parentId: String? = null
        var metadata: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value replaces the earlier one. An explicit
                // JSON null for Id fails here, while a missing Id fails later through
                // missingProperty.
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "Id", reader)
                1 -> value = valueAdapter.fromJson(reader)
                // IdPadre shares the nullable adapter, so a null or absent parent leaves parentId
                // null.
                2 -> parentId = valueAdapter.fromJson(reader)
                3 -> metadata = idAdapter.fromJson(reader)
                    ?: throw unexpectedNull("metadata", "MetaData", reader)
                else -> {
                    // selectName returns -1 for an unknown key without consuming it, so both the
                    // name and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Required keys are checked only here, after the whole object has been consumed. An object
        // holding only Id therefore fails on MetaData.
        return CatalogChunkDTO(
            id = id ?: throw missingProperty("id", "Id", reader),
            value = value,
            parentId = parentId,
            metadata = metadata ?: throw missingProperty("metadata", "MetaData", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CatalogChunkDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Id")
        idAdapter.toJson(writer, value.id)

        writer.name("Valor")
        valueAdapter.toJson(writer, value.value)

        writer.name("IdPadre")
        valueAdapter.toJson(writer, value.parentId)

        writer.name("MetaData")
        idAdapter.toJson(writer, value.metadata)

        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(CatalogChunkDTO)")
    }
}
