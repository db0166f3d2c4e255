/*
 * Converts PreloadedDataDTO to and from JSON. The five keys are read in any order into nullable
 * locals, and the object is constructed after the closing brace. Every key is required: a JSON
 * null throws as it is read, and a missing key throws at construction, while unknown keys are
 * skipped. The SubFormularios array goes to a list adapter built for List<SubFormDataDTO>, so each
 * element is decoded by whatever adapter Moshi resolves for SubFormDataDTO.
 */
package com.solbeno.data.source.remote.models.form.subfrom.preloaded

import com.squareup.moshi.JsonReader.Options as NameOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import reflection.TypeUtils
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [PreloadedDataDTO].
 */
class PreloadedDataDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreloadedDataDTO>() {
    /**
     * Indices 0 to 4 match the when branches in fromJson; the Id key feeds profileId.
     */
    private val options: NameOptions = NameOptions.of(
        "Id",
        "Nombre",
        "IdFormulario",
        "FechaUltimaModificacion",
        "SubFormularios"
    )

    /**
     * Shared by Id and IdFormulario.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(), "profileId"
    )

    /**
     * Shared by Nombre and FechaUltimaModificacion; the date is kept as raw text and is not
     * parsed.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    /**
     * Built from the parameterized List type so that the element type reaches Moshi. An empty JSON
     * array yields an empty list, which passes the later null check.
     */
    private val listAdapter: JsonAdapter<List<SubFormDataDTO>> =
        moshi.adapter(TypeUtils.parameterizedType(List::class.java, SubFormDataDTO::class.java),
            emptySet(), "subForms")

    /**
     * The capacity 38 equals the length of the fixed text.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(PreloadedDataDTO)") }

    override fun fromJson(reader: JsonReader): PreloadedDataDTO {
        reader.beginObject()

        var profileId: Long? = null
        var name: String? = null
        var formId: Long? = null
        var lastUpdate: String? = null
        var subForms: List<SubFormDataDTO>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key: its name and value are both discarded.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    profileId = longAdapter.fromJson(reader)
                    if (profileId == null) {
                        throw Util.unexpectedNull(
                            "profileId", "Id", reader
                        )
                    }
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull(
                            "name", "Nombre", reader
                        )
                    }
                }

                2 -> {
                    formId = longAdapter.fromJson(reader)
                    if (formId == null) {
                        throw Util.unexpectedNull(
                            "formId",
                            "IdFormulario",
                            reader
                        )
                    }
                }

                3 -> {
                    lastUpdate = stringAdapter.fromJson(reader)
                    if (lastUpdate == null) {
                        throw Util.unexpectedNull(
                            "lastUpdate",
                            "FechaUltimaModificacion",
                            reader
                        )
                    }
                }

                4 -> {
                    // The whole array is consumed here, and a failure inside any element
                    // propagates out of fromJson.
                    subForms = listAdapter.fromJson(reader)
                    if (subForms == null) {
                        throw Util.unexpectedNull(
                            "subForms",
                            "SubFormularios",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // A missing SubFormularios key throws rather than defaulting to an empty list.
        return PreloadedDataDTO(
            profileId = profileId ?: throw Util.missingProperty(
                "profileId",
                "Id",
                reader
            ),
            name = name ?: throw Util.missingProperty("name", "Nombre", reader),
            formId = formId ?: throw Util.missingProperty(
                "formId", "IdFormulario", reader
            ),
            lastUpdate = lastUpdate ?: throw Util.missingProperty(
                "lastUpdate",
                "FechaUltimaModificacion",
                reader
            ),
            subForms = subForms ?: throw Util.missingProperty(
                "subForms",
                "SubFormularios",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: PreloadedDataDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the five keys in options order, with the subforms going through the list adapter.
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.profileId)
        writer.name("Nombre")
        stringAdapter.toJson(writer, value.name)
        writer.name("IdFormulario")
        longAdapter.toJson(writer, value.formId)
        writer.name("FechaUltimaModificacion")
        stringAdapter.toJson(writer, value.lastUpdate)
        writer.name("SubFormularios")
        listAdapter.toJson(writer, value.subForms)
        writer.endObject()
    }
}
