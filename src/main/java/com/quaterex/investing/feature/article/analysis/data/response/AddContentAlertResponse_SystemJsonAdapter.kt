/*
 * Converts the system block, the strings message_action and link, between JSON and
 * AddContentAlertResponse.System. Both keys must be present with non-null values, in any order,
 * and any other keys are ignored. toJson always writes message_action before link.
 */
package com.quaterex.investing.feature.article.analysis.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class AddContentAlertResponse_SystemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddContentAlertResponse.System>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message_action", "link")

    /**
     * A single String adapter reads and writes both fields; its "messageAction" label does not
     * restrict it to that key.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "messageAction",
        )

    override fun toString(): String =
        buildString(52) {
            append("GeneratedJsonAdapter(").append("AddContentAlertResponse.System").append(')')
        }

    override fun fromJson(reader: JsonReader): AddContentAlertResponse.System {
        var messageAction: String? = null
        var link: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    messageAction =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageAction", "message_action", reader)
                }

                1 -> {
                    // link is kept as the raw string, with no check of its format here.
                    link =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                }

                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // messageAction is checked first, so an object lacking both keys reports messageAction as
        // missing.
        return AddContentAlertResponse.System(
            messageAction = messageAction ?: throw Util.missingProperty("messageAction", "message_action", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddContentAlertResponse.System?) {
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
}
