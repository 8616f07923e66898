/*
 * Converts a System to and from a JSON object with the keys status and message_descr. Neither key
 * is required, and a JSON null is stored as it is, so an empty object {} reads as System(null,
 * null).
 */
package com.quaterex.investing.feature.importtowatchlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [System].
 */
class SystemJsonAdapter(moshi: Moshi) : JsonAdapter<System>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("status", "message_descr")

    /**
     * Both fields share this one String adapter, and its result is assigned without a null check.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): System {
        var status: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // With duplicate keys, the last value wins. Keys that don't match fall to -1 and
                // are skipped.
                0 -> status = stringAdapter.fromJson(reader)
                1 -> message = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return System(
            status = status,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value: System?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        // Null fields are passed to the string adapter as null here rather than left out.
        stringAdapter.toJson(writer, value.status)
        writer.name("message_descr")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(28) { append("GeneratedJsonAdapter(").append("System").append(')') }
}
