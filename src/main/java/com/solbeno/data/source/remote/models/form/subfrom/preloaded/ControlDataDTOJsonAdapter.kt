/*
 * Converts ControlDataDTO to and from JSON. The four keys are collected in any order into nullable
 * locals, and the object is constructed after the closing brace. Every key is required: an
 * explicit null throws as it is read, and an absent key throws at construction. Unknown keys are
 * skipped, and a repeated key keeps its last value. With no defaulted properties, the plain
 * constructor is used.
 */
package com.solbeno.data.source.remote.models.form.subfrom.preloaded

import com.squareup.moshi.JsonReader.Options as NameOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [ControlDataDTO].
 */
class ControlDataDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ControlDataDTO>() {
    /**
     * Indices 0 to 3 here match the when branches in fromJson.
     */
    private val options: NameOptions = NameOptions.of(
        "Id",
        "Orden",
        "ValorDefault",
        "Editable"
    )

    /**
     * Shared by Id and Orden.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "defaultData"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "isEditable"
    )

    /**
     * The capacity 36 equals the length of the fixed text.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(ControlDataDTO)") }

    override fun fromJson(reader: JsonReader): ControlDataDTO {
        reader.beginObject()

        var id: Int? = null
        var order: Int? = null
        var defaultData: String? = null
        var isEditable: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key: its name and value are both skipped, so the reader moves on to
                    // the next entry.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id", "Id", reader
                        )
                    }
                }

                1 -> {
                    order = intAdapter.fromJson(reader)
                    if (order == null) {
                        throw Util.unexpectedNull(
                            "order",
                            "Orden",
                            reader
                        )
                    }
                }

                2 -> {
                    defaultData = stringAdapter.fromJson(reader)
                    // ValorDefault must be a string; a JSON null stops decoding here rather than
                    // reaching the non-null property.
                    if (defaultData == null) {
                        throw Util.unexpectedNull(
                            "defaultData",
                            "ValorDefault",
                            reader
                        )
                    }
                }

                3 -> {
                    isEditable = booleanAdapter.fromJson(reader)
                    if (isEditable == null) {
                        throw Util.unexpectedNull(
                            "isEditable", "Editable", reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // Each ?: throws missingProperty when its key never appeared; for example, an object with
        // only Id, Orden and Editable fails on defaultData.
        return ControlDataDTO(
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            order = order ?: throw Util.missingProperty(
                "order",
                "Orden",
                reader
            ),
            defaultData = defaultData ?: throw Util.missingProperty(
                "defaultData",
                "ValorDefault",
                reader
            ),
            isEditable = isEditable ?: throw Util.missingProperty(
                "isEditable",
                "Editable",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ControlDataDTO?) {
        // A null value is rejected; wrap the adapter with nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all four keys in options order.
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Orden")
        intAdapter.toJson(writer, value.order)
        writer.name("ValorDefault")
        stringAdapter.toJson(writer, value.defaultData)
        writer.name("Editable")
        booleanAdapter.toJson(writer, value.isEditable)
        writer.endObject()
    }
}
