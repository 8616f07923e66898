/*
 * Converts MessagePatchRequest to and from a one-key JSON object. toJson rejects a null request
 * and writes content. fromJson reads keys until the object closes and ignores unknown ones. It
 * fails unless content appeared with a non-null string.
 */
package com.quaterex.investing.feature.warrenchat.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * `JsonAdapter<MessagePatchRequest>` reading and writing the
 * `{ "content": ... }` payload.
 */
class MessagePatchRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessagePatchRequest>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("content")

    private val contentAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "content")

    override fun toJson(writer: JsonWriter, value: MessagePatchRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): MessagePatchRequest {
        var content: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once and names the content property, without waiting
                // for the missing check below.
                0 -> content = contentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that an enclosing reader continues after this object.
        reader.endObject()

        // Example: {"extra":1} skips extra, leaves content null and throws a missing-property
        // error.
        return MessagePatchRequest(
            content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(MessagePatchRequest)"
}
