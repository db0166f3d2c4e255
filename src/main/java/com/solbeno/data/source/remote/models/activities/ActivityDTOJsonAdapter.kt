/*
 * Converts ActivityDTO to and from JSON by hand. fromJson reads the object in one pass: it matches
 * each key against options and keeps the value in a nullable local, then builds the DTO and throws
 * if any key was absent. toJson writes the 17 keys back in the same fixed order. The adapters for
 * the value and list types are looked up once, from the Moshi passed to the constructor, and are
 * shared between fields of the same type, so each call only reads or writes.
 */
package com.solbeno.data.source.remote.models.activities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("WildcardImport", "VariableNaming")
class ActivityDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityDTO>() {
    /**
     * The position of each name here is the index that selectName returns. The when branches 0 to
     * 16 in fromJson must follow this exact order, and inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "IdServicio",
        "FechaAsignacion",
        "Grupo",
        "Longitud",
        "Latitud",
        "IdFormulario",
        "Tags",
        "Formularios",
        "Referencias",
        "FechaCreacion",
        "Orden",
        "EstatusActividad",
        "IdDispositivo",
        "Direccion",
        "IdInterno",
        "Descripcion",
        "Titulo",
    )

    /**
     * This one Long adapter serves id, group, order, activityStatus and deviceId. The name given
     * after the annotation set is just the first field it was looked up for.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "assignedDate")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "longitude")

    /**
     * javaObjectType gives java.lang.Long as the type argument of the List. A generic List cannot
     * hold the primitive long that Long::class.java would name.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Long::class.javaObjectType), emptySet(), "formsIds")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "tags")

    private val listOfActivityFormAdapter: JsonAdapter<List<ActivityFormDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ActivityFormDTO::class.java), emptySet(), "forms")

     private val listOfReferencesAdapter: JsonAdapter<List<ReferencesDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java,
         ReferencesDTO::class.java
     ), emptySet(), "references")

    @Suppress("LongMethod")
    override fun fromJson(reader: JsonReader): ActivityDTO {
        // Each local starts as null, so a null after the loop means the key never appeared. A JSON
        // null is rejected earlier, inside the loop.
        var id: Long? = null
        var assignedDate: String? = null
        var group: Long? = null
        var longitude: Double? = null
        var latitude: Double? = null
        var formsIds: List<Long>? = null
        var tags: List<String>? = null
        var forms: List<ActivityFormDTO>? = null
        var references: List<ReferencesDTO>? = null
        var creationDate: String? = null
        var order: Long? = null
        var activityStatus: Long? = null
        var deviceId: Long? = null
        var address: String? = null
        var internalId: String? = null
        var description: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there. A
            // key seen twice is read twice, and the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A key that is present with a JSON null throws unexpectedNull at once. The error
                // reports both the property name and the JSON key.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "IdServicio", reader)

                1 -> assignedDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assignedDate", "FechaAsignacion", reader)

                2 -> group = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group", "Grupo", reader)

                3 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "Longitud", reader)

                4 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "Latitud", reader)

                5 -> formsIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formsIds", "IdFormulario", reader)

                6 -> tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "Tags", reader)

                7 -> forms = listOfActivityFormAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forms", "Formularios", reader)

                8 -> references =
                    listOfReferencesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("references", "Referencias", reader)
                9 -> creationDate =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creationDate", "FechaCreacion", reader)

                10 -> order = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "Orden", reader)

                11 -> activityStatus =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityStatus", "EstatusActividad", reader)

                12 -> deviceId =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "IdDispositivo", reader)

                13 -> address =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "Direccion", reader)

                14 -> internalId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("internalId", "IdInterno", reader)

                15 -> description =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "Descripcion", reader)

                16 -> name =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "Titulo", reader)

                -1 -> {
                    // An unknown key is consumed, name and then value, so the reader stays aligned
                    // and extra fields in the payload do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor order, so only the first absent one is reported.
        // For a payload that has every key except Titulo, every value passes until name, which
        // throws missingProperty("name", "Titulo", reader).
        return ActivityDTO(
            id = id ?: throw Util.missingProperty("id", "IdServicio", reader),
            assignedDate = assignedDate ?: throw Util.missingProperty("assignedDate",
                "FechaAsignacion", reader),
            group = group ?: throw Util.missingProperty("group", "Grupo", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "Longitud", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "Latitud", reader),
            formsIds = formsIds ?: throw Util.missingProperty("formsIds", "IdFormulario", reader),
            tags = tags ?: throw Util.missingProperty("tags", "Tags", reader),
            forms = forms ?: throw Util.missingProperty("forms", "Formularios", reader),
            references = references ?: throw Util.missingProperty("references", "Referencias", reader),
            creationDate = creationDate ?: throw Util.missingProperty("creationDate",
                "FechaCreacion", reader),
            order = order ?: throw Util.missingProperty("order", "Orden", reader),
            activityStatus = activityStatus ?: throw Util.missingProperty("activityStatus",
                "EstatusActividad", reader),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "IdDispositivo", reader),
            address = address ?: throw Util.missingProperty("address", "Direccion", reader),
            internalId = internalId ?: throw Util.missingProperty("internalId", "IdInterno", reader),
            description = description ?: throw Util.missingProperty("description", "Descripcion", reader),
            name = name ?: throw Util.missingProperty("name", "Titulo", reader),
        )
    }

    @Suppress("LongMethod")
    override fun toJson(writer: JsonWriter, data: ActivityDTO?) {
        // A null DTO is refused. A caller that needs to write JSON null must use the adapter
        // through nullSafe(), as the message says.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 17 keys are always written, in the same order as options. None can be left out,
        // because every DTO property is non-null.
        writer.beginObject()
        writer.name("IdServicio")
        longAdapter.toJson(writer, data.id)
        writer.name("FechaAsignacion")
        stringAdapter.toJson(writer, data.assignedDate)
        writer.name("Grupo")
        longAdapter.toJson(writer, data.group)
        writer.name("Longitud")
        doubleAdapter.toJson(writer, data.longitude)
        writer.name("Latitud")
        doubleAdapter.toJson(writer, data.latitude)
        writer.name("IdFormulario")
        listOfLongAdapter.toJson(writer, data.formsIds)
        writer.name("Tags")
        listOfStringAdapter.toJson(writer, data.tags)
        writer.name("Formularios")
        // The nested forms and references go through the list adapters resolved in the
        // constructor, so their JSON shape depends on the element adapters Moshi supplies for
        // ActivityFormDTO and ReferencesDTO.
        listOfActivityFormAdapter.toJson(writer, data.forms)
        writer.name("Referencias")
        listOfReferencesAdapter.toJson(writer, data.references)
        writer.name("FechaCreacion")
        stringAdapter.toJson(writer, data.creationDate)
        writer.name("Orden")
        longAdapter.toJson(writer, data.order)
        writer.name("EstatusActividad")
        longAdapter.toJson(writer, data.activityStatus)
        writer.name("IdDispositivo")
        longAdapter.toJson(writer, data.deviceId)
        writer.name("Direccion")
        stringAdapter.toJson(writer, data.address)
        writer.name("IdInterno")
        stringAdapter.toJson(writer, data.internalId)
        writer.name("Descripcion")
        stringAdapter.toJson(writer, data.description)
        writer.name("Titulo")
        stringAdapter.toJson(writer, data.name)
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact length of the result: 20 characters for GeneratedJsonAdapter, 2
     * parentheses and 11 for ActivityDTO.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ActivityDTO")
        append(')')
    }
}
