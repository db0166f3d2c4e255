/*
 * Reads and writes ActivityStatusDTO as a JSON object with eight keys. fromJson collects each
 * key's value into a nullable local and skips unknown keys. After the object closes, it calls the
 * constructor and fails on any key left unset. No property has a default, so no mask or reflective
 * constructor is involved. Adapters are shared by type, with one for ints and one for strings, and
 * toJson writes all eight keys in the order of the options list.
 */
package com.solbeno.data.source.remote.models.activities

import F2.u2_2
import com.squareup.moshi.JsonReader.Options as H_2
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActivityStatusDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityStatusDTO>() {
    /**
     * Names match exactly. An object keyed IdServicio, as the form and reference objects use,
     * would be skipped here as unknown and then fail as a missing idServicio.
     */
    private val options: H_2 = H_2.of("idServicio", "idsFormularios",
            "idMovil", "idExterno", "grupo", "idEmpresa", "estatus", "fecha")

    private val activityIdAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE,
            emptySet(), "activityId")

    /**
     * Reads and writes idsFormularios as List<Long>, using the type built with u2_2.v.
     */
    private val formIdsAdapter: JsonAdapter<List<Long>> = moshi.adapter(u2_2.v(
            List::class.java, Long::class.javaObjectType), emptySet(), "formIds")

    /**
     * One adapter serves all three Int properties, deviceId, companyId and status.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(),
            "deviceId")

    /**
     * Likewise shared by externalId, group and date.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "externalId")

    override fun fromJson(reader: JsonReader): ActivityStatusDTO {
        // Each local stays null until its key is read, and a repeated key overwrites the earlier
        // value.
        var activityId: Long? = null
        var formIds: List<Long>? = null
        var deviceId: Int? = null
        var externalId: String? = null
        var group: String? = null
        var companyId: Int? = null
        var status: Int? = null
        var date: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a required key fails here at once, naming both the property
                    // and the key. An absent key is caught only after endObject.
                    activityId = activityIdAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "activityId", "idServicio", reader)
                }

                1 -> {
                    formIds = formIdsAdapter.fromJson(reader) ?: throw unexpectedNull("formIds",
                            "idsFormularios", reader)
                }

                2 -> {
                    deviceId = intAdapter.fromJson(reader) ?: throw unexpectedNull("deviceId",
                            "idMovil", reader)
                }

                3 -> {
                    externalId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("externalId",
                            "idExterno", reader)
                }

                4 -> {
                    group = stringAdapter.fromJson(reader) ?: throw unexpectedNull("group",
                            "grupo", reader)
                }

                5 -> {
                    companyId = intAdapter.fromJson(reader) ?: throw unexpectedNull("companyId",
                            "idEmpresa", reader)
                }

                6 -> {
                    status = intAdapter.fromJson(reader) ?: throw unexpectedNull("status",
                            "estatus", reader)
                }

                7 -> {
                    date = stringAdapter.fromJson(reader) ?: throw unexpectedNull("date",
                            "fecha", reader)
                }
            }
        }
        reader.endObject()

        // Checks run in parameter order, so when several keys are missing only the earliest is
        // reported. For example, an empty object fails on idServicio.
        return ActivityStatusDTO(
                activityId = activityId ?: throw missingProperty("activityId", "idServicio", reader),
                formIds = formIds ?: throw missingProperty("formIds", "idsFormularios", reader),
                deviceId = deviceId ?: throw missingProperty("deviceId", "idMovil", reader),
                externalId = externalId ?: throw missingProperty("externalId", "idExterno", reader),
                group = group ?: throw missingProperty("group", "grupo", reader),
                companyId = companyId ?: throw missingProperty("companyId", "idEmpresa", reader),
                status = status ?: throw missingProperty("status", "estatus", reader),
                date = date ?: throw missingProperty("date", "fecha", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActivityStatusDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, in options order, and every value is non-null, so this
        // output has all eight keys fromJson requires.
        writer.beginObject()
        writer.name("idServicio")
        activityIdAdapter.toJson(writer, value_.activityId)
        writer.name("idsFormularios")
        formIdsAdapter.toJson(writer, value_.formIds)
        writer.name("idMovil")
        intAdapter.toJson(writer, value_.deviceId)
        writer.name("idExterno")
        stringAdapter.toJson(writer, value_.externalId)
        writer.name("grupo")
        stringAdapter.toJson(writer, value_.group)
        writer.name("idEmpresa")
        intAdapter.toJson(writer, value_.companyId)
        writer.name("estatus")
        intAdapter.toJson(writer, value_.status)
        writer.name("fecha")
        stringAdapter.toJson(writer, value_.date)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length: 21 prefix characters, 17 for ActivityStatusDTO and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ActivityStatusDTO").append(')')
    }
}
