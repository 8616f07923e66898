/*
 * Maps an error object with debug and display_message strings to GetContentAlertsResponse.Error
 * and back. One string adapter serves both keys. fromJson requires each key to be present and
 * non-null, and its failures name both the property and the JSON key. toJson writes debug before
 * display_message.
 */
package com.quaterex.investing.feature.article.analysis.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetContentAlertsResponse_ErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetContentAlertsResponse.Error>() {
    /**
     * Index 0 is debug and 1 is display_message. Any other key returns -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("debug", "display_message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "debug")

    public override fun fromJson(reader: JsonReader): GetContentAlertsResponse.Error {
        var debug: String? = null
        var displayMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> debug = stringAdapter.fromJson(reader) ?: throw unexpectedNull("debug",
                    "debug", reader)

                1 -> displayMessage = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "displayMessage", "display_message", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If display_message never appears, as in {"debug":"x"}, the debug check passes and
        // missingProperty is thrown for displayMessage.
        return GetContentAlertsResponse.Error(
            debug = debug ?: throw missingProperty("debug", "debug", reader),
            displayMessage = displayMessage ?: throw missingProperty("displayMessage",
                    "display_message", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetContentAlertsResponse.Error?) {
        // Writing a null Error is rejected. Callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("debug")
        stringAdapter.toJson(writer, value_.debug)
        writer.name("display_message")
        stringAdapter.toJson(writer, value_.displayMessage)
        writer.endObject()
    }

    public override fun toString(): String {
        // 52 = 21 prefix characters + 30 for the type name + 1 closing parenthesis.
        val sb = StringBuilder(52)
        sb.append("GeneratedJsonAdapter(").append("GetContentAlertsResponse.Error").append(')')
        return sb.toString()
    }
}
