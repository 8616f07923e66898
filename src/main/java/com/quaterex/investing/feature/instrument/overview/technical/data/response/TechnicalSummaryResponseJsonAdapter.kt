/*
 * Maps a JSON object with keys timeframe, text, text_color and bg_color to and from
 * TechnicalSummaryResponse through Moshi's streaming API. fromJson collects each matched value
 * into a local nullable variable and skips unknown keys. It builds the response only after
 * endObject, so all four keys must be present with non-null strings. toJson writes the same four
 * keys in a fixed order through the one shared String adapter.
 */
package com.quaterex.investing.feature.instrument.overview.technical.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TechnicalSummaryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TechnicalSummaryResponse>() {
    /**
     * selectName returns a name's index in this list, which is the branch number below: timeframe
     * 0, text 1, text_color 2, bg_color 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("timeframe", "text", "text_color", "bg_color")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "timeFrame")

    override fun fromJson(reader: JsonReader): TechnicalSummaryResponse {
        reader.beginObject()

        // Null means the key has not been seen yet; each value is checked after the loop.
        var timeFrame: String? = null
        var text: String? = null
        var textColor: String? = null
        var bgColor: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null fails at once, and a repeated key overwrites the earlier value.
                0 -> timeFrame =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "timeFrame",
                            "timeframe",
                            reader
                        )

                1 -> text =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)

                2 -> textColor =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor", "text_color", reader)

                3 -> bgColor =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgColor", "bg_color", reader)
            }
        }
        reader.endObject()
        // Missing keys fail in argument order: an object holding only timeframe and text reports
        // textColor (text_color) as missing.
        return TechnicalSummaryResponse(
            timeFrame = timeFrame ?: throw Util.missingProperty("timeFrame", "timeframe", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            textColor = textColor ?: throw Util.missingProperty("textColor", "text_color", reader),
            bgColor = bgColor ?: throw Util.missingProperty("bgColor", "bg_color", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TechnicalSummaryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeframe")
        stringAdapter.toJson(writer, value_.timeFrame)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("text_color")
        stringAdapter.toJson(writer, value_.textColor)
        writer.name("bg_color")
        stringAdapter.toJson(writer, value_.bgColor)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(TechnicalSummaryResponse)"
}
