/*
 * Converts between JSON objects and RelatedArticlesResponse.System values using Moshi. fromJson
 * reads message_action and link in any order, skips unknown keys, and builds the value only after
 * the object has closed. Both properties are required strings: a JSON null fails immediately, and
 * an absent key fails when the value is built. toJson writes the two keys back in the options
 * order.
 */
package com.quaterex.investing.feature.article.details.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RelatedArticlesResponse_SystemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelatedArticlesResponse.System>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "message_action",
        "link"
    )

    /**
     * Shared by both properties, despite the "messageAction" label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "messageAction"
    )

    override fun fromJson(reader: JsonReader): RelatedArticlesResponse.System {
        reader.beginObject()

        var messageAction: String? = null
        var link: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    messageAction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "messageAction",
                        "message_action",
                        reader
                    )
                }

                1 -> {
                    link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and then its value
                    // are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Missing keys are checked in argument order, so if both are absent, messageAction is the
        // one reported.
        return RelatedArticlesResponse.System(
            messageAction = messageAction ?: throw Util.missingProperty("messageAction", "message_action", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RelatedArticlesResponse.System?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message_action")
        stringAdapter.toJson(writer, value_.messageAction)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 52 is the exact length of the text: 21 for the prefix, 30 for the class
        // name and 1 for the parenthesis.
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("RelatedArticlesResponse.System").append(')')
        }
    }
}
