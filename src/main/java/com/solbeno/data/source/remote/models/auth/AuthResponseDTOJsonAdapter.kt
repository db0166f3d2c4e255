/*
 * Reads and writes AuthResponseDTO as a JSON object with the keys IdEmpresa, IdMovil and
 * CodigoDeBloqueo. fromJson gathers values into nullable locals while it scans the object. It then
 * builds the DTO only if all three keys were present and non-null. toJson writes the three keys in
 * that fixed order. A single int adapter, fetched from Moshi at construction, handles every field.
 */
package com.solbeno.data.source.remote.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonReader.Options as H_2

class AuthResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthResponseDTO>() {
    // Field names selectable while reading, in constructor order
    private val options: H_2 = H_2.of(
        "IdEmpresa", "IdMovil", "CodigoDeBloqueo"
    )

    /**
     * Shared by all three properties, even though it is requested under the companyId name.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "companyId"
    )

    override fun fromJson(reader: JsonReader): AuthResponseDTO {
        reader.beginObject()

        var companyId: Int? = null
        var mobilId: Int? = null
        var lockCode: Int? = null

        // Keys may arrive in any order; selectName maps IdMovil to 1 and any unknown key to -1,
        // which is then skipped along with its value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A literal null raises unexpectedNull, and a repeated key simply overwrites the
                // earlier value.
                0 -> companyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "companyId", "IdEmpresa", reader
                )

                1 -> mobilId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mobilId", "IdMovil", reader
                )

                2 -> lockCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lockCode", "CodigoDeBloqueo", reader
                )
            }
        }

        reader.endObject()

        // A response that lacks CodigoDeBloqueo, for example, fails here with missingProperty
        // instead of getting a default of 0.
        return AuthResponseDTO(
            companyId = companyId ?: throw Util.missingProperty(
                "companyId", "IdEmpresa", reader
            ),
            mobilId = mobilId ?: throw Util.missingProperty(
                "mobilId", "IdMovil", reader
            ),
            lockCode = lockCode ?: throw Util.missingProperty(
                "lockCode", "CodigoDeBloqueo", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthResponseDTO?) {
        // Null input is rejected; wrap the adapter with nullSafe to emit JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("IdEmpresa")
        intAdapter.toJson(writer, value.companyId)

        writer.name("IdMovil")
        intAdapter.toJson(writer, value.mobilId)

        writer.name("CodigoDeBloqueo")
        intAdapter.toJson(writer, value.lockCode)

        writer.endObject()
    }

    /**
     * Capacity 37 matches the text length, one more than the request adapter because
     * AuthResponseDTO has one more letter than AuthRequestDTO.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(AuthResponseDTO)")
    }
}
