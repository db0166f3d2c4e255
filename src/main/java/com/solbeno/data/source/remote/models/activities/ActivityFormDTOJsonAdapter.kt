/*
 * Converts ActivityFormDTO to and from a JSON object keyed Id, IdServicio, Nombre and IdPerfil.
 * fromJson collects each known key into a nullable local. It then calls the constructor directly
 * when IdPerfil was read, or otherwise a reflectively found constructor that takes a bit mask of
 * the parameters to default. That constructor is looked up once and kept in cachedConstructor, and
 * toJson writes the four keys in a fixed order.
 */
package com.solbeno.data.source.remote.models.activities

import com.squareup.moshi.JsonReader.Options as H_2
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActivityFormDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityFormDTO>() {
    /**
     * Each name's position here is the index selectName returns, and it must match the when
     * branches in fromJson.
     */
    private val options: H_2 = H_2.of("Id", "IdServicio", "Nombre", "IdPerfil")

    /**
     * Shared by Id and IdServicio.
     */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Uses the boxed Long type, so a JSON null is read as a null profileId and is not rejected.
     */
    private val profileIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "profileId")

    @Volatile
    private var cachedConstructor: Constructor<ActivityFormDTO>? = null

    override fun fromJson(reader: JsonReader): ActivityFormDTO {
        var id: Long? = null
        var activityId: Long? = null
        var name: String? = null
        var profileId: Long? = null
        // Bit mask of the parameters still to default: -1 sets every bit, and only bit 3
        // (profileId) is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "Id", reader)
                }

                1 -> {
                    activityId = idAdapter.fromJson(reader) ?: throw unexpectedNull("activityId",
                            "IdServicio", reader)
                }

                2 -> {
                    name = nameAdapter.fromJson(reader) ?: throw unexpectedNull("name",
                            "Nombre", reader)
                }

                3 -> {
                    // An explicit null also clears the bit, so the DTO keeps that null instead of
                    // the default.
                    profileId = profileIdAdapter.fromJson(reader)
                    // Clear the default bit of the fourth constructor parameter
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()

        // -1 and not 8 is -9, so this holds only when IdPerfil was read. Without that key mask0
        // stays -1, and the else branch lets the constructor supply profileId.
        return if (mask0 == -9) {
            // All parameters with defaults are set, call the constructor directly
            ActivityFormDTO(
                    id = id ?: throw missingProperty("id", "Id", reader),
                    activityId = activityId ?: throw missingProperty("activityId",
                            "IdServicio", reader),
                    name = name ?: throw missingProperty("name", "Nombre", reader),
                    profileId = profileId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ActivityFormDTO> =
                    this.cachedConstructor
                            ?: ActivityFormDTO::class.java.getDeclaredConstructor(
                                    java.lang.Long.TYPE, java.lang.Long.TYPE, String::class.java,
                                    Long::class.javaObjectType, Int::class.javaPrimitiveType,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                                    .also { this.cachedConstructor = it }
            // The argument order matches the types above. An absent profileId is passed as null,
            // but bit 3 of the mask makes the default apply, and the final null fills the marker
            // slot.
            localConstructor.newInstance(
                    id ?: throw missingProperty("id", "Id", reader),
                    activityId ?: throw missingProperty("activityId", "IdServicio", reader),
                    name ?: throw missingProperty("name", "Nombre", reader),
                    profileId,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ActivityFormDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        idAdapter.toJson(writer, value_.id)
        writer.name("IdServicio")
        idAdapter.toJson(writer, value_.activityId)
        writer.name("Nombre")
        nameAdapter.toJson(writer, value_.name)
        writer.name("IdPerfil")
        // A null profileId goes through nullValue, which Moshi drops together with the name unless
        // the writer serializes nulls.
        profileIdAdapter.toJson(writer, value_.profileId)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ActivityFormDTO").append(')')
    }
}
