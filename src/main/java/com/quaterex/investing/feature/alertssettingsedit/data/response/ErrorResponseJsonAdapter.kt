/*
 * Converts ErrorResponse to and from a JSON object with the single key "display_message". fromJson
 * loops over the object's keys, keeps the last string seen for that key and skips all others. It
 * then requires a non-null value before building the result. toJson refuses a null ErrorResponse
 * and writes exactly that one key.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {

    private val options = JsonReader.Options.of("display_message")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "displayMessage")

    override fun fromJson(reader: JsonReader): ErrorResponse {
        var displayMessage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayMessage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayMessage", "display_message", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ErrorResponse(
            displayMessage ?: throw Util.missingProperty(
                "displayMessage",
                "display_message",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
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
