/*
 * Reads and writes SaveResponse as a JSON object with a single error key, using a nullable string
 * adapter from Moshi. Unlike the required fields elsewhere, error is optional: fromJson never
 * throws for an absent or null error value and still skips any unknown keys.
 */
package com.quaterex.investing.feature.keystatistics.edit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SaveResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SaveResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): SaveResponse {
        // Stays null when the key is missing, so {} and {"error":null} both build
        // SaveResponse(error = null).
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here; a repeated key overwrites, so {"error":"x","error":null}
                // ends with null.
                0 -> error = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SaveResponse(error = error)
    }

    override fun toJson(writer: JsonWriter, value: SaveResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SaveResponse").append(')')
    }
}
