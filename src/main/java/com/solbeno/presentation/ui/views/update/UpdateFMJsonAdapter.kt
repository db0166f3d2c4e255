package com.solbeno.presentation.ui.views.update

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads and writes UpdateFM; the keys in options must match the when branches below. Every key
 * may be missing (the property keeps its default); appliesToCompany is never read or written.
 */
class UpdateFMJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateFM>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "version_number", "version_name", "features", "companies", "required", "source_url"
    )

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "version_number")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "version_name")

    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "companies"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "required")

    override fun fromJson(reader: JsonReader): UpdateFM {
        var update = UpdateFM()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> update = update.copy(version_number = intAdapter.fromJson(reader))
                1 -> update = update.copy(version_name = stringAdapter.fromJson(reader))
                2 -> update = update.copy(features = stringAdapter.fromJson(reader))
                3 -> update = update.copy(companies = listOfLongAdapter.fromJson(reader) ?: emptyList())
                4 -> update = update.copy(required = booleanAdapter.fromJson(reader) ?: false)
                5 -> update = update.copy(source_url = stringAdapter.fromJson(reader))
            }
        }
        reader.endObject()
        return update
    }

    override fun toJson(writer: JsonWriter, value: UpdateFM?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version_number")
        intAdapter.toJson(writer, value.version_number)
        writer.name("version_name")
        stringAdapter.toJson(writer, value.version_name)
        writer.name("features")
        stringAdapter.toJson(writer, value.features)
        writer.name("companies")
        listOfLongAdapter.toJson(writer, value.companies)
        writer.name("required")
        booleanAdapter.toJson(writer, value.required)
        writer.name("source_url")
        stringAdapter.toJson(writer, value.source_url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateFM)"
}
