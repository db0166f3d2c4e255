/*
 * Converts ControlsDTO to and from JSON by hand. Keys are read in any order into nullable locals,
 * and the object is built only after the closing brace. A required key throws if it holds null or
 * never appears, unknown keys are skipped, and a repeated key keeps its last value. Reading
 * IdControl or Tipo clears a bit in a mask, and that mask decides between the plain constructor
 * and the Kotlin defaults constructor, which is found by reflection once and cached. Writing emits
 * all eight keys in a fixed order.
 */
package com.solbeno.data.source.remote.models.form.subfrom.controls

import com.squareup.moshi.JsonReader.Options as NameOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [ControlsDTO].
 */
class ControlsDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ControlsDTO>() {
    /**
     * Key names in the index order selectName reports, from Id at 0 to Tipo at 7, matching the
     * when branches in fromJson; reordering this list means renumbering those branches.
     */
    private val options: NameOptions = NameOptions.of(
        "Id",
        "Orden",
        "EsObligatorio",
        "EsObligatorioBit",
        "Argumentos",
        "IdSubFormulario",
        "IdControl",
        "Tipo"
    )

    /**
     * Shared by Id and Orden.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "id"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "isMandatory"
    )

    /**
     * Shared by EsObligatorioBit and Argumentos.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "isMandatoryBit"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(), "idSubForm"
    )

    /**
     * Decodes IdControl and Tipo with no fixed type, so their runtime class depends on what
     * Moshi's object adapter produces for the JSON value.
     */
    private val objectAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(), "idControl"
    )

    /**
     * Caches the defaults constructor found by reflection; it is volatile so a value stored by one
     * thread is seen by others, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructor: Constructor<ControlsDTO>? = null

    /**
     * The capacity 33 equals the length of the fixed text.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(ControlsDTO)") }

    override fun fromJson(reader: JsonReader): ControlsDTO {
        reader.beginObject()

        var id: Int? = null
        var order: Int? = null
        var isMandatory: Boolean? = null
        var isMandatoryBit: String? = null
        var arguments: String? = null
        var idSubForm: Long? = null
        var idControl: Any? = null
        var type: Any? = null
        // Starts with every bit set. Bit 6 (0x40) is cleared when IdControl is read and bit 7
        // (0x80) when Tipo is read; a bit still set tells the defaults constructor to use that
        // parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a key not in options, so both its name and its
                    // whole value are discarded.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = intAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here, and the error names
                    // both the property and the JSON key.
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
                    isMandatory = booleanAdapter.fromJson(reader)
                    if (isMandatory == null) {
                        throw Util.unexpectedNull(
                            "isMandatory", "EsObligatorio", reader
                        )
                    }
                }

                3 -> {
                    isMandatoryBit = stringAdapter.fromJson(reader)
                    if (isMandatoryBit == null) {
                        throw Util.unexpectedNull(
                            "isMandatoryBit", "EsObligatorioBit", reader
                        )
                    }
                }

                4 -> {
                    arguments = stringAdapter.fromJson(reader)
                    if (arguments == null) {
                        throw Util.unexpectedNull(
                            "arguments", "Argumentos", reader
                        )
                    }
                }

                5 -> {
                    idSubForm = longAdapter.fromJson(reader)
                    if (idSubForm == null) {
                        throw Util.unexpectedNull(
                            "idSubForm",
                            "IdSubFormulario",
                            reader
                        )
                    }
                }

                6 -> {
                    idControl = objectAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed on as given rather than defaulted; either way the property ends up
                    // null.
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    type = objectAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // -193 is -1 with 0x40 and 0x80 cleared (-1 - 64 - 128), which means both optional keys
        // were present. No default is needed, so the public constructor is called directly.
        if (mask0 == -193) {
            return ControlsDTO(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                order = order ?: throw Util.missingProperty(
                    "order",
                    "Orden",
                    reader
                ),
                isMandatory = isMandatory ?: throw Util.missingProperty(
                    "isMandatory",
                    "EsObligatorio",
                    reader
                ),
                isMandatoryBit = isMandatoryBit ?: throw Util.missingProperty(
                    "isMandatoryBit",
                    "EsObligatorioBit",
                    reader
                ),
                arguments = arguments ?: throw Util.missingProperty(
                    "arguments",
                    "Argumentos",
                    reader
                ),
                idSubForm = idSubForm ?: throw Util.missingProperty(
                    "idSubForm",
                    "IdSubFormulario",
                    reader
                ),
                idControl = idControl,
                type = type,
            )
        } else {
            // Reached when at least one optional key was missing. For example, if only IdControl
            // is present, mask0 stays at -65 with bit 7 set, so Tipo gets its default. The lookup
            // matches the eight parameters plus the mask int and the marker type.
            val localConstructor: Constructor<ControlsDTO> = this.constructor
                ?: ControlsDTO::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Boolean::class.javaPrimitiveType!!,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType!!,
                    Any::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructor = it }
            // Absent required fields still throw here; the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "Id", reader),
                order ?: throw Util.missingProperty("order", "Orden", reader),
                isMandatory ?: throw Util.missingProperty(
                    "isMandatory",
                    "EsObligatorio",
                    reader
                ),
                isMandatoryBit ?: throw Util.missingProperty(
                    "isMandatoryBit",
                    "EsObligatorioBit",
                    reader
                ),
                arguments ?: throw Util.missingProperty(
                    "arguments",
                    "Argumentos",
                    reader
                ),
                idSubForm ?: throw Util.missingProperty(
                    "idSubForm",
                    "IdSubFormulario",
                    reader
                ),
                idControl,
                type,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected; a nullable value must be written through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ControlsDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and IdControl and Tipo are passed to the
        // object adapter whatever their value.
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Orden")
        intAdapter.toJson(writer, value.order)
        writer.name("EsObligatorio")
        booleanAdapter.toJson(writer, value.isMandatory)
        writer.name("EsObligatorioBit")
        stringAdapter.toJson(writer, value.isMandatoryBit)
        writer.name("Argumentos")
        stringAdapter.toJson(writer, value.arguments)
        writer.name("IdSubFormulario")
        longAdapter.toJson(writer, value.idSubForm)
        writer.name("IdControl")
        objectAdapter.toJson(writer, value.idControl)
        writer.name("Tipo")
        objectAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
