/*
 * Converts between JSON objects and MatchedMessageResponse values with Moshi. fromJson collects
 * the four snake_case keys in any order, throws if message_id is null or absent, and leaves any
 * nullable key that never appeared as null. toJson writes the same four keys back in a fixed
 * order, so a decoded value round-trips.
 */
package com.quaterex.investing.feature.warrencatalog.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MatchedMessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MatchedMessageResponse>() {

    /**
     * The order here fixes the indices matched by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message_id",
        "content_snippet",
        "type",
        "created_at"
    )

    /**
     * One adapter reads and writes the only non-null String field; it can still yield null for a
     * JSON null, which the message_id branch turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "messageId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contentSnippet")

    override fun fromJson(reader: JsonReader): MatchedMessageResponse {
        var messageId: String? = null
        var contentSnippet: String? = null
        var type: String? = null
        var createdAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // message_id
                0 -> messageId = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("messageId", "message_id", reader)
                // content_snippet
                1 -> contentSnippet = nullableStringAdapter.fromJson(reader)
                // type
                2 -> type = nullableStringAdapter.fromJson(reader)
                // created_at
                3 -> createdAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Keys outside the list are consumed and ignored so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No mask or reflective defaults constructor is used because none of the parameters
        // declares a default; a missing nullable key is passed as null.
        return MatchedMessageResponse(
            messageId = messageId ?: throw Util.missingProperty("messageId", "message_id", reader),
            contentSnippet = contentSnippet,
            type = type,
            createdAt = createdAt
        )
    }

    override fun toJson(writer: JsonWriter, value_: MatchedMessageResponse?) {
        // Fails with IllegalStateException on a null value instead of writing JSON null.
        checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("message_id")
        stringAdapter.toJson(writer, value_.messageId)
        writer.name("content_snippet")
        nullableStringAdapter.toJson(writer, value_.contentSnippet)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }

    /**
     * Capacity 44 is the exact length: 21 characters of prefix, 22 of the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MatchedMessageResponse").append(')')
    }
}
