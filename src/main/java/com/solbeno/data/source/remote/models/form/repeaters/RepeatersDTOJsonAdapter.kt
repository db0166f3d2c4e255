/*
 * Converts RepeatersDTO to and from JSON for Moshi, looking up its adapters once from the Moshi
 * instance at construction. One adapter serves the four Long fields, one serves the String and one
 * serves the list of sub-form ids. fromJson reads keys in any order into nullable locals and
 * matches each key by its position in options. It builds the DTO only after checking that all six
 * keys were seen. toJson writes the six keys in a fixed order through the same adapters.
 */
package com.solbeno.data.source.remote.models.form.repeaters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import F2.u2_2
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options as H_2

class RepeatersDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RepeatersDTO>() {

    // JSON property names, indexed in the order handled by fromJson
    private val options: H_2 = H_2.of(
        "Id", "IdFormulario", "Grupo", "Minimo", "Maximo", "SubFormularios"
    )
    /**
     * Shared by id, formId, min and max; the "id" string is only the field name passed along with
     * this lookup.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,emptySet(), "group")
    /**
     * The element type is the boxed Long class (javaObjectType), while longAdapter is looked up
     * with Long::class.java.
     */
    private val listAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(u2_2.v(List::class.java, Long::class.javaObjectType), emptySet(), "idsSubForms")

    override fun fromJson(reader: JsonReader): RepeatersDTO {
        var id: Long? = null
        var form: Long? = null
        var group: String? = null
        var min: Long? = null
        var max: Long? = null
        var idsSubForms: List<Long>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the index of the matched name in options, or -1 when none matches;
            // for example "Minimo" yields 3 and fills min, and a repeated key simply overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and the value are both consumed, so the reader is left on the next
                    // key and unknown properties do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // A key that is present but whose value reads as null fails at once, reported
                    // with both the Kotlin and the JSON name, which keeps it distinct from a
                    // missing key.
                    if (id == null) throw Util.unexpectedNull("id", "Id", reader)
                }
                1 -> {
                    form = longAdapter.fromJson(reader)
                    if (form == null) throw Util.unexpectedNull("formId", "IdFormulario", reader)
                }
                2 -> {
                    group = stringAdapter.fromJson(reader)
                    if (group == null) throw Util.unexpectedNull("group", "Grupo", reader)
                }
                3 -> {
                    min = longAdapter.fromJson(reader)
                    if (min == null) throw Util.unexpectedNull("min", "Minimo", reader)
                }
                4 -> {
                    max = longAdapter.fromJson(reader)
                    if (max == null) throw Util.unexpectedNull("max", "Maximo", reader)
                }
                5 -> {
                    idsSubForms = listAdapter.fromJson(reader)
                    if (idsSubForms == null) throw Util.unexpectedNull("idsSubForms", "SubFormularios", reader)
                }
            }
        }
        reader.endObject()

        // The lambda throws, so a missing key raises Moshi's missing-property error instead of
        // require's IllegalArgumentException; passing require also smart-casts each local to
        // non-null for the constructor call.
        require(id != null) { throw Util.missingProperty("id", "Id", reader) }
        require(form != null) { throw Util.missingProperty("formId", "IdFormulario", reader) }
        require(group != null) { throw Util.missingProperty("group", "Grupo", reader) }
        require(min != null) { throw Util.missingProperty("min", "Minimo", reader) }
        require(max != null) { throw Util.missingProperty("max", "Maximo", reader) }
        require(idsSubForms != null) { throw Util.missingProperty("idsSubForms", "SubFormularios", reader) }

        return RepeatersDTO(id, form, group, min, max, idsSubForms)
    }

    /**
     * A null DTO is refused here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RepeatersDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are emitted in the same order as the options list, and every field is written each
        // time.
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("IdFormulario")
        longAdapter.toJson(writer, value.formId)
        writer.name("Grupo")
        stringAdapter.toJson(writer, value.group)
        writer.name("Minimo")
        longAdapter.toJson(writer, value.min)
        writer.name("Maximo")
        longAdapter.toJson(writer, value.max)
        writer.name("SubFormularios")
        listAdapter.toJson(writer, value.idsSubForms)
        writer.endObject()
    }

    /**
     * Fixed label for the adapter that contains no field values.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(RepeatersDTO)"
    }
}
