/*
 * Reads and writes CatalogDTO as a JSON object with the keys IdInicioCatalogo, Nombre and
 * InformacionAdicional. fromJson collects the keys in any order into locals, and IdInicioCatalogo
 * and Nombre are required. It builds the DTO only after endObject. toJson writes the three keys
 * back in a fixed order.
 */
package com.solbeno.data.source.remote.models.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CatalogDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CatalogDTO>() {

    private val options: Options =
        Options.of(
            "IdInicioCatalogo",
            "Nombre",
            "InformacionAdicional",
        )

    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )
    /**
     * InformacionAdicional may be missing or null, and in both cases data stays null.
     */
    private val dataAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): CatalogDTO {
        reader.beginObject()

        var id: String? = null
        var name: String? = null
        var data: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id =
                    idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "IdInicioCatalogo", reader)
                // Nombre reuses the id string adapter. A JSON null for it throws unexpectedNull
                // rather than producing a missing name.
                1 -> name =
                    idAdapter.fromJson(reader) ?: throw unexpectedNull("name", "Nombre", reader)
                2 -> data = dataAdapter.fromJson(reader)
                else -> {
                    // Unknown keys are skipped by name and by value, because selectName leaves an
                    // unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing IdInicioCatalogo or Nombre is detected only here, after the full object has
        // been read.
        return CatalogDTO(
            id = id ?: throw missingProperty("id", "IdInicioCatalogo", reader),
            name = name ?: throw missingProperty("name", "Nombre", reader),
            data = data,
        )
    }

    override fun toJson(writer: JsonWriter, value: CatalogDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("IdInicioCatalogo")
        idAdapter.toJson(writer, value.id)
        writer.name("Nombre")
        idAdapter.toJson(writer, value.name)
        writer.name("InformacionAdicional")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(CatalogDTO)")
    }
}
