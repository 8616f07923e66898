/*
 * Converts a FolderCreateRequest to and from a JSON object with a single "name" string. The read
 * loop keeps the value of the last "name" key seen and skips unknown keys with their values. It
 * throws if the key is absent or its value is null. The write side always emits just that key.
 */
package com.quaterex.investing.feature.warrencatalog.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FolderCreateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FolderCreateRequest>() {
    private val options = JsonReader.Options.of("name")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): FolderCreateRequest {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown keys must be consumed as both name and value so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FolderCreateRequest(
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: FolderCreateRequest?): Unit {
        // Null input throws here instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FolderCreateRequest").append(')')
    }
}
