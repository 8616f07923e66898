/*
 * Reads and writes TechnicalMainSummaryResponse as a JSON object with three keys, through one
 * String adapter. fromJson collects the keys in any order into locals and builds the object only
 * after endObject. It rejects null values and missing keys. toJson writes text, text_color and
 * bg_color in that order.
 */
package com.quaterex.investing.feature.instrumenttabtechnical.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TechnicalMainSummaryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TechnicalMainSummaryResponse>() {

    /**
     * Positions 0, 1 and 2 are the values that selectName returns and that the branches below
     * dispatch on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "text_color", "bg_color")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): TechnicalMainSummaryResponse {
        var text: String? = null
        var textColor: String? = null
        var bgColor: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three keys throws at once. A repeated key keeps its
                // last value.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> textColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor", "text_color", reader)
                2 -> bgColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgColor", "bg_color", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This runs after the whole object has been consumed, so a key missing from the input
        // throws here, naming both the property and its JSON key.
        return TechnicalMainSummaryResponse(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                textColor = textColor ?: throw Util.missingProperty("textColor", "text_color", reader),
                bgColor = bgColor ?: throw Util.missingProperty("bgColor", "bg_color", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TechnicalMainSummaryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("text_color")
        stringAdapter.toJson(writer, value.textColor)
        writer.name("bg_color")
        stringAdapter.toJson(writer, value.bgColor)
        writer.endObject()
    }

    /**
     * 50 = 21 characters for GeneratedJsonAdapter( + 28 for the type name + 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("TechnicalMainSummaryResponse")
                .append(')')
    }
}
