/*
 * Converts between a one-key JSON object and MessageIdResponse with Moshi. fromJson skips every
 * other key and throws if id is null or never appears; toJson writes just the id key.
 */
package com.quaterex.investing.feature.warrencatalog.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageIdResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MessageIdResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): MessageIdResponse {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated id key overwrites the earlier value; -1 marks any other name.
            when (reader.selectName(options)) {
                // id
                0 -> id = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-property check runs only after endObject, so it reports a key that never
        // appeared, distinct from an explicit null.
        return MessageIdResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessageIdResponse?) {
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length: 21 characters of prefix, 17 of the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MessageIdResponse").append(')')
    }
}
