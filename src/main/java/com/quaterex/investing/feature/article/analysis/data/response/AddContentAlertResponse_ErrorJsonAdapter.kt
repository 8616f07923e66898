/*
 * Converts the error block, the two strings debug and display_message, between JSON and
 * AddContentAlertResponse.Error. Both keys are required and must be non-null, but an empty string
 * passes because only null is rejected. toJson writes debug first, then display_message.
 */
package com.quaterex.investing.feature.article.analysis.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class AddContentAlertResponse_ErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddContentAlertResponse.Error>() {
    private val options: JsonReader.Options = JsonReader.Options.of("debug", "display_message")

    /**
     * One String adapter serves both fields; the "debug" name passed here does not limit it to
     * that key.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "debug",
        )

    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(").append("AddContentAlertResponse.Error").append(')')
        }

    override fun fromJson(reader: JsonReader): AddContentAlertResponse.Error {
        var debug: String? = null
        var displayMessage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    debug =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("debug", "debug", reader)
                }

                1 -> {
                    // A JSON null here throws right away instead of waiting for the missing-key
                    // check after the loop.
                    displayMessage =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayMessage", "display_message", reader)
                }

                -1 -> {
                    // Unrecognized keys are skipped along with their values, whether those values
                    // are nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // debug is checked first, so an object lacking both keys reports debug as missing.
        return AddContentAlertResponse.Error(
            debug = debug ?: throw Util.missingProperty("debug", "debug", reader),
            displayMessage = displayMessage ?: throw Util.missingProperty("displayMessage", "display_message", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddContentAlertResponse.Error?) {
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
}
