/*
 * Converts ErrorResponse to and from a JSON object whose one meaningful key is display_message.
 * Reading scans the whole object, keeps the last display_message seen and skips every other key;
 * building the result then requires that a string was found. Writing emits just that key.
 */
package com.quaterex.investing.feature.alertsformeconomic.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ErrorResponse>() {
    /**
     * Only display_message is matched; selectName returns 0 for it and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "display_message",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "displayMessage",
        )

    /**
     * {"display_message":"x","code":5} yields "x" with code skipped, while {"code":5} throws a
     * missing-property error.
     */
    override fun fromJson(reader: JsonReader): ErrorResponse {
        var displayMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here as an unexpected null, which differs from
                // the missing-key error raised after the loop.
                0 ->
                    displayMessage =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "displayMessage",
                                "display_message",
                                reader,
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject, so a body with no display_message fails here rather than
        // inside the loop.
        return ErrorResponse(
            displayMessage = displayMessage ?: throw Util.missingProperty(
                "displayMessage",
                "display_message",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ErrorResponse?,
    ) {
        // A null ErrorResponse is refused instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_message")
        stringAdapter.toJson(
            writer,
            value.displayMessage,
        )
        writer.endObject()
    }

    /**
     * Capacity 35 fits the result: 21 characters of prefix, 13 of class name and 1 parenthesis.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("ErrorResponse").append(')') }
}
