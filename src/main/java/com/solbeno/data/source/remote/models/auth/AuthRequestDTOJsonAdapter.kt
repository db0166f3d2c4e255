/*
 * Converts AuthRequestDTO to and from a JSON object whose keys are the server-side names such as
 * Username and PinOPassword. Reading walks the object once, matches each key against options by
 * index and stores the value in a nullable local. The DTO is built only after the object is
 * closed, so all seven keys must have appeared. Writing emits the same seven keys in constructor
 * order. One string adapter serves the six text fields and one int adapter serves TipoMovil, both
 * fetched from the Moshi instance when this adapter is constructed.
 */
package com.solbeno.data.source.remote.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonReader.Options as H_2

class AuthRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthRequestDTO>() {
    // Field names selectable while reading, in constructor order
    private val options: H_2 =
        H_2.of(
            "Username",
            "Alias",
            "PinOPassword",
            "IdUsuario",
            "Codigo16Caracteres",
            "TipoMovil",
            "VersionApp"
        )

    /**
     * Shared by all six String properties, not only username; values read through it come back
     * nullable, hence the null checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "username"
        )

    /**
     * For Int, javaPrimitiveType is the primitive int class, so the non-null assertion cannot
     * fail; this adapter serves only TipoMovil.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "mobilType"
        )

    /**
     * The reader must be positioned at the start of an object, since beginObject throws otherwise.
     */
    override fun fromJson(reader: JsonReader): AuthRequestDTO {
        reader.beginObject()

        // Each local starts as null to mean not seen yet, which lets the final constructor call
        // tell an absent key apart from one that was read.
        var username: String? = null
        var alias: String? = null
        var password: String? = null
        var userId: String? = null
        var installationCode: String? = null
        var mobilType: Int? = null
        var appVersion: String? = null

        while (reader.hasNext()) {
            // selectName returns the key's position in options, for example 2 for PinOPassword, or
            // -1 for any key not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, nested objects or
                    // arrays included, so extra fields in the payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null raises unexpectedNull, which is distinct from a missing
                // key; if a key repeats, the later value overwrites the earlier one.
                0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "username",
                    "Username",
                    reader
                )

                1 -> alias =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "alias",
                        "Alias",
                        reader
                    )

                2 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "password",
                    "PinOPassword",
                    reader
                )

                3 -> userId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userId",
                        "IdUsuario",
                        reader
                    )

                4 -> installationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "installationCode",
                    "Codigo16Caracteres",
                    reader
                )

                5 -> mobilType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mobilType",
                    "TipoMovil",
                    reader
                )

                6 -> appVersion =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "appVersion",
                        "VersionApp",
                        reader
                    )
            }
        }

        // The object is closed before construction, so the reader has already moved past the
        // closing brace even when a missingProperty exception follows.
        reader.endObject()

        // Any key never seen leaves its local null and raises missingProperty with both names; for
        // example, an object lacking VersionApp fails with appVersion and VersionApp.
        return AuthRequestDTO(
            username = username ?: throw Util.missingProperty("username", "Username", reader),
            alias = alias ?: throw Util.missingProperty("alias", "Alias", reader),
            password = password ?: throw Util.missingProperty("password", "PinOPassword", reader),
            userId = userId ?: throw Util.missingProperty("userId", "IdUsuario", reader),
            installationCode = installationCode
                ?: throw Util.missingProperty("installationCode", "Codigo16Caracteres", reader),
            mobilType = mobilType ?: throw Util.missingProperty("mobilType", "TipoMovil", reader),
            appVersion = appVersion ?: throw Util.missingProperty("appVersion", "VersionApp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthRequestDTO?) {
        // A null DTO is refused rather than written as JSON null, so callers that need that must
        // wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the constructor parameters, so a given DTO always
        // yields the same key order.
        writer.beginObject()

        writer.name("Username")
        stringAdapter.toJson(writer, value.username)

        writer.name("Alias")
        stringAdapter.toJson(writer, value.alias)

        writer.name("PinOPassword")
        stringAdapter.toJson(writer, value.password)

        writer.name("IdUsuario")
        stringAdapter.toJson(writer, value.userId)

        writer.name("Codigo16Caracteres")
        stringAdapter.toJson(writer, value.installationCode)

        writer.name("TipoMovil")
        intAdapter.toJson(writer, value.mobilType)

        writer.name("VersionApp")
        stringAdapter.toJson(writer, value.appVersion)

        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length of the text: 20 for GeneratedJsonAdapter, 14 for
     * AuthRequestDTO and 2 for the parentheses.
     */
    override fun toString(): String =
        buildString(36) { append("GeneratedJsonAdapter(AuthRequestDTO)") }
}
