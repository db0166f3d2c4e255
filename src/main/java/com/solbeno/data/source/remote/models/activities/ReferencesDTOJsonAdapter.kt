/*
 * Converts ReferencesDTO to and from a JSON object keyed IdReferencia, IdServicio, Valor and Key.
 * fromJson gathers the four values into nullable locals and skips other keys. It builds the DTO
 * only when all four are present and non-null. toJson writes the same keys in the same order. Two
 * adapters cover the four properties, one for longs and one for strings.
 */
package com.solbeno.data.source.remote.models.activities

import com.squareup.moshi.JsonReader.Options as H_2
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReferencesDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ReferencesDTO>() {
    /**
     * Positions 0 to 3 here are the branch numbers in fromJson's when.
     */
    private val options: H_2 = H_2.of("IdReferencia", "IdServicio", "Valor", "Key")
    /**
     * Reads both IdReferencia and IdServicio.
     */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE,
            emptySet(), "id")
    /**
     * Shared by Valor and Key. Errors for Valor name the property value__.
     */
    private val valueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "value")

    override fun fromJson(reader: JsonReader): ReferencesDTO {
        var id: Long? = null
        var serviceId: Long? = null
        var value: String? = null
        var key: String? = null
        reader.beginObject()
        // Any key besides these four, including a differently cased one such as idServicio, takes
        // the -1 branch.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id",
                            "IdReferencia", reader)
                }

                1 -> {
                    serviceId = idAdapter.fromJson(reader) ?: throw unexpectedNull("serviceId",
                            "IdServicio", reader)
                }

                2 -> {
                    value = valueAdapter.fromJson(reader) ?: throw unexpectedNull("value__",
                            "Valor", reader)
                }

                3 -> {
                    key = valueAdapter.fromJson(reader) ?: throw unexpectedNull("key",
                            "Key", reader)
                }
            }
        }
        reader.endObject()

        // No parameter has a default, so the constructor is called directly. A missing key throws
        // before it runs, checked in the order IdReferencia, IdServicio, Valor, Key.
        return ReferencesDTO(
                id = id ?: throw missingProperty("id", "IdReferencia", reader),
                serviceId = serviceId ?: throw missingProperty("serviceId",
                        "IdServicio", reader),
                value = value ?: throw missingProperty("value__", "Valor", reader),
                key = key ?: throw missingProperty("key", "Key", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferencesDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("IdReferencia")
        idAdapter.toJson(writer, value_.id)
        writer.name("IdServicio")
        idAdapter.toJson(writer, value_.serviceId)
        writer.name("Valor")
        valueAdapter.toJson(writer, value_.value)
        writer.name("Key")
        valueAdapter.toJson(writer, value_.key)
        writer.endObject()
    }

    /**
     * Capacity 35 is the exact label length: 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ReferencesDTO").append(')')
    }
}
