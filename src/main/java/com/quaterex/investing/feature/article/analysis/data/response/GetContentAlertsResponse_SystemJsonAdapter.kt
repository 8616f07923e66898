/*
 * Converts a System object holding message_action and link strings. fromJson accepts the keys in
 * any order, skips unknown ones, and requires both to be present and non-null. toJson always
 * writes message_action first, then link.
 */
package com.quaterex.investing.feature.article.analysis.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetContentAlertsResponse_SystemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetContentAlertsResponse.System>() {
    /**
     * selectName returns 0 for message_action, 1 for link and -1 for anything else, including
     * differently cased keys such as Link.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message_action", "link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "messageAction")

    public override fun fromJson(reader: JsonReader): GetContentAlertsResponse.System {
        var messageAction: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws at once through unexpectedNull. An absent key is caught
                // only after the loop.
                0 -> messageAction = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "messageAction", "message_action", reader)

                1 -> link = stringAdapter.fromJson(reader) ?: throw unexpectedNull("link", "link",
                        reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"link":"a","extra":1} skips extra, then throws missingProperty for
        // messageAction because that key never arrived.
        return GetContentAlertsResponse.System(
            messageAction = messageAction ?: throw missingProperty("messageAction", "message_action", reader),
            link = link ?: throw missingProperty("link", "link", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetContentAlertsResponse.System?) {
        // Null input is rejected here instead of being written as a JSON null.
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

    public override fun toString(): String {
        // 53 = 21 prefix characters + 31 for the type name + 1 closing parenthesis.
        val sb = StringBuilder(53)
        sb.append("GeneratedJsonAdapter(").append("GetContentAlertsResponse.System").append(')')
        return sb.toString()
    }
}
