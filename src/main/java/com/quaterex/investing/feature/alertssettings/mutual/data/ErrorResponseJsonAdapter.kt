/*
 * Moshi adapter that reads and writes ErrorResponse as a JSON object with the single key
 * display_message. fromJson walks the object's names, matches each against options, hands the
 * matching value to stringAdapter and skips every other key. After endObject it builds the result.
 * toJson writes that one key back through the same string adapter.
 */
package com.quaterex.investing.feature.alertssettings.mutual.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("display_message")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "displayMessage",
        )

    override fun fromJson(reader: JsonReader): ErrorResponse {
        var displayMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is display_message; a JSON null there throws at once instead of being
                // treated as an absent key.
                0 ->
                    displayMessage =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "displayMessage",
                            "display_message",
                            reader,
                        )
                -1 -> {
                    // selectName gave -1 for an unknown key, so the name and its whole value are
                    // consumed to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws missingProperty, so {} fails while
        // {"display_message":"x","extra":1} yields "x".
        return ErrorResponse(
            displayMessage =
                (
                    displayMessage ?: throw
                    Util.missingProperty("displayMessage", "display_message", reader)
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ErrorResponse?,
    ) {
        // The nullable parameter comes from JsonAdapter's signature; a null value is refused
        // rather than written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_message")
        stringAdapter.toJson(writer, value.displayMessage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ErrorResponse)"
}
