/*
 * Converts SubFormDTO to and from JSON for Moshi. fromJson collects the thirteen keys into
 * nullable locals in any order, dispatching on each key's position in options. It constructs the
 * DTO once each of the eleven required keys has been seen, while the two Bit strings may be absent
 * or null and then stay null. Adapters for Long, String, lists of ControlsDTO, Int, Boolean and
 * nullable String are looked up once at construction and shared by fields of the same type. toJson
 * writes all thirteen keys in a fixed order.
 */
package com.solbeno.data.source.remote.models.form.subfrom

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import F2.u2_2
import com.squareup.moshi.internal.Util
import com.solbeno.data.source.remote.models.form.subfrom.controls.ControlsDTO
import com.squareup.moshi.JsonReader.Options as H_2

class SubFormDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubFormDTO>() {

    // JSON property names, indexed in the order handled by fromJson
    private val options: H_2 =
        H_2.of(
            "Id", "Nombre", "Controles", "Orden", "IdTipo", "CantidadFotos",
            "EsObligatorio", "RequiereRevision", "Aspecto", "Resolucion",
            "TodasLasFotos", "TodasLasFotosBit", "EsObligatorioBit"
        )

    /**
     * Used only for id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * Non-null String adapter shared by name and aspect.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Reads the Controles array, with each element handled by whatever adapter Moshi supplies for
     * ControlsDTO.
     */
    private val listAdapter: JsonAdapter<List<ControlsDTO>> =
        moshi.adapter(
            u2_2.v(
                List::class.java, ControlsDTO::class.java
            ), emptySet(), "controls"
        )

    /**
     * One Int adapter serves order, type, numberOfPhotos and quality.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")
    /**
     * Shared by isMandatory, requireReview and requireAllPhotos.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isMandatory")
    /**
     * Kept separate from stringAdapter for the two Bit fields, whose results are stored without a
     * null check.
     */
    private val stringNullAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "requireAllPhotosBit")

    /**
     * Each local starts as null, which is how a key that never appeared is later told apart from
     * one that was parsed.
     */
    override fun fromJson(reader: JsonReader): SubFormDTO {
        var id: Long? = null
        var name: String? = null
        var controls: List<ControlsDTO>? = null
        var order: Int? = null
        var type: Int? = null
        var numberOfPhotos: Int? = null
        var isMandatory: Boolean? = null
        var requireReview: Boolean? = null
        var aspect: String? = null
        var quality: Int? = null
        var requireAllPhotos: Boolean? = null
        var requireAllPhotosBit: String? = null
        var isMandatoryBit: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers must match positions in options: "Aspecto" is index 8, so it lands in
            // aspect, and reordering options without renumbering the branches would store values
            // under the wrong field.
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value leaves the reader on the next key, so
                    // unrecognised properties do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // A key that is present but yields null fails immediately, before the rest of
                    // the object is read.
                    if (id == null) throw Util.unexpectedNull("id", "Id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "Nombre", reader)
                }
                2 -> {
                    controls = listAdapter.fromJson(reader)
                    if (controls == null) throw Util.unexpectedNull("controls", "Controles", reader)
                }
                3 -> {
                    order = intAdapter.fromJson(reader)
                    if (order == null) throw Util.unexpectedNull("order", "Orden", reader)
                }
                4 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) throw Util.unexpectedNull("type", "IdTipo", reader)
                }
                5 -> {
                    numberOfPhotos = intAdapter.fromJson(reader)
                    if (numberOfPhotos == null) throw Util.unexpectedNull("numberOfPhotos", "CantidadFotos", reader)
                }
                6 -> {
                    isMandatory = booleanAdapter.fromJson(reader)
                    if (isMandatory == null) throw Util.unexpectedNull("isMandatory", "EsObligatorio", reader)
                }
                7 -> {
                    requireReview = booleanAdapter.fromJson(reader)
                    if (requireReview == null) throw Util.unexpectedNull("requireReview", "RequiereRevision", reader)
                }
                8 -> {
                    aspect = stringAdapter.fromJson(reader)
                    if (aspect == null) throw Util.unexpectedNull("aspect", "Aspecto", reader)
                }
                9 -> {
                    quality = intAdapter.fromJson(reader)
                    if (quality == null) throw Util.unexpectedNull("quality", "Resolucion", reader)
                }
                10 -> {
                    requireAllPhotos = booleanAdapter.fromJson(reader)
                    if (requireAllPhotos == null) throw Util.unexpectedNull("requireAllPhotos", "TodasLasFotos", reader)
                }
                11 -> {
                    // No null check here: a JSON null keeps the field null, and a repeated key
                    // overwrites any earlier value with the latest one, even when that is null.
                    requireAllPhotosBit = stringNullAdapter.fromJson(reader)
                }
                12 -> {
                    isMandatoryBit = stringNullAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Each require lambda throws Moshi's missing-property error itself, so require's own
        // IllegalArgumentException is never the one raised; a passing require also lets the local
        // be used as non-null below.
        require(id != null) { throw Util.missingProperty("id", "Id", reader) }
        require(name != null) { throw Util.missingProperty("name", "Nombre", reader) }
        require(controls != null) { throw Util.missingProperty("controls", "Controles", reader) }
        require(order != null) { throw Util.missingProperty("order", "Orden", reader) }
        require(type != null) { throw Util.missingProperty("type", "IdTipo", reader) }
        require(numberOfPhotos != null) { throw Util.missingProperty("numberOfPhotos", "CantidadFotos", reader) }
        require(isMandatory != null) { throw Util.missingProperty("isMandatory", "EsObligatorio", reader) }
        require(requireReview != null) { throw Util.missingProperty("requireReview", "RequiereRevision", reader) }
        require(aspect != null) { throw Util.missingProperty("aspect", "Aspecto", reader) }
        require(quality != null) { throw Util.missingProperty("quality", "Resolucion", reader) }
        // The two Bit fields are not checked, so leaving them out of the JSON yields null rather
        // than an error.
        require(requireAllPhotos != null) { throw Util.missingProperty("requireAllPhotos", "TodasLasFotos", reader) }

        // Arguments are positional and follow the constructor's declared order, so they must stay
        // aligned with SubFormDTO's property list.
        return SubFormDTO(
            id,
            name,
            controls,
            order,
            type,
            numberOfPhotos,
            isMandatory,
            requireReview,
            aspect,
            quality,
            requireAllPhotos,
            requireAllPhotosBit,
            isMandatoryBit
        )
    }

    override fun toJson(writer: JsonWriter, value: SubFormDTO?) {
        // A null DTO is refused here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("Nombre")
        stringAdapter.toJson(writer, value.name)
        writer.name("Controles")
        listAdapter.toJson(writer, value.controls)
        writer.name("Orden")
        intAdapter.toJson(writer,value.order)
        writer.name("IdTipo")
        intAdapter.toJson(writer,value.type)
        writer.name("CantidadFotos")
        intAdapter.toJson(writer, value.numberOfPhotos)
        writer.name("EsObligatorio")
        booleanAdapter.toJson(writer, value.isMandatory)
        writer.name("RequiereRevision")
        booleanAdapter.toJson(writer, value.requireReview)
        writer.name("Aspecto")
        stringAdapter.toJson(writer, value.aspect)
        writer.name("Resolucion")
        intAdapter.toJson(writer, value.quality)
        writer.name("TodasLasFotos")
        booleanAdapter.toJson(writer,value.requireAllPhotos)
        // Nullable fields are passed to stringNullAdapter even when null; whether a null ends up
        // in the output is left to that adapter and the writer.
        writer.name("TodasLasFotosBit")
        stringNullAdapter.toJson(writer, value.requireAllPhotosBit)
        writer.name("EsObligatorioBit")
        stringNullAdapter.toJson(writer, value.isMandatoryBit)
        writer.endObject()
    }

    /**
     * Fixed label for this adapter that contains no field values.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SubFormDTO)"
    }
}
