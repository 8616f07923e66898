/*
 * Reads and writes KeyStatisticSaveResponse, whose only field is the nullable error string. Unlike
 * the other response adapters here it has no required field, so {} and {"error":null} both parse
 * to error = null.
 */
package com.quaterex.investing.feature.keystatistics.advanced.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KeyStatisticSaveResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KeyStatisticSaveResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "error")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("KeyStatisticSaveResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): KeyStatisticSaveResponse {
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here: a JSON null and a missing key both leave error
                // null. If the key repeats, the last value wins.
                0 -> error = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KeyStatisticSaveResponse(
            error = error,
        )
    }

    override fun toJson(writer: JsonWriter, value: KeyStatisticSaveResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        // error is written even when it is null; whether the key then appears depends on the
        // writer's null-serialization setting.
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
