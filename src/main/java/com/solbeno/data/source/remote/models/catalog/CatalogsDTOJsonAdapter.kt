/*
 * Parses and writes a page of catalog chunks: the NextOffset integer and a CatalogoChunk array.
 * Each element of the array is handled by the adapter Moshi supplies for CatalogChunkDTO. fromJson
 * collects both required keys in any order and checks them after endObject. toJson writes them
 * back in a fixed order.
 */
package com.solbeno.data.source.remote.models.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CatalogsDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CatalogsDTO>() {

    private val options: Options = Options.of("NextOffset", "CatalogoChunk")

    /**
     * Integer.TYPE requests Moshi's adapter for the primitive int, which matches the non-null Int
     * offset.
     */
    private val offsetAdapter: JsonAdapter<Int> =
        moshi.adapter(Integer.TYPE, emptySet(), "offset")

    /**
     * Types.newParameterizedType builds the List<CatalogChunkDTO> type, so Moshi pairs its list
     * adapter with the CatalogChunkDTO element adapter. Every element must therefore have Id and
     * MetaData.
     */
    private val catalogChunksAdapter: JsonAdapter<List<CatalogChunkDTO>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CatalogChunkDTO::class.java),
            emptySet(),
            "catalogChunkDTO",
        )

    override fun fromJson(reader: JsonReader): CatalogsDTO {
        reader.beginObject()

        var offset: Int? = null
        var catalogChunks: List<CatalogChunkDTO>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> offset =
                    offsetAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "offset",
                        "NextOffset",
                        reader,
                    )

                // An empty array is accepted and gives an empty list. Only a JSON null here, or a
                // missing key, is rejected.
                1 -> catalogChunks = catalogChunksAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "catalogChunkDTO",
                        "CatalogoChunk",
                        reader,
                    )

                else -> {
                    // An unknown key is not consumed by selectName, so it is skipped along with
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // For example, {"NextOffset":20} without CatalogoChunk reaches this point with
        // catalogChunks still null and throws missingProperty.
        return CatalogsDTO(
            offset = offset ?: throw missingProperty(
                "offset",
                "NextOffset",
                reader,
            ),
            catalogChunkDTO = catalogChunks ?: throw missingProperty(
                "catalogChunkDTO",
                "CatalogoChunk",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: CatalogsDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("NextOffset")
        offsetAdapter.toJson(writer, value.offset)
        writer.name("CatalogoChunk")
        catalogChunksAdapter.toJson(writer, value.catalogChunkDTO)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(CatalogsDTO)")
    }
}
