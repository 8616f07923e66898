/*
 * Converts InstrumentResponse.InstrumentAttr to and from a JSON object whose only recognised key
 * is "chart_tfs", read through Moshi's String adapter into timeFrames. The string is kept as
 * received, and nothing here splits or checks its contents. An object that lacks the key, or sets
 * it to null, fails to parse, and any other keys are ignored.
 */
package com.quaterex.investing.features.chart.small.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstrumentResponse_InstrumentAttrJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstrumentResponse.InstrumentAttr>() {
    /**
     * selectName returns 0 for "chart_tfs" and -1 for anything else, including keys that differ
     * only in case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chart_tfs")

    private val timeFramesAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "timeFrames")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("InstrumentResponse.InstrumentAttr").append(')')
    }

    override fun fromJson(reader: JsonReader): InstrumentResponse.InstrumentAttr {
        // The value stays null until the key is read, and if "chart_tfs" appears twice the last
        // value wins.
        var timeFrames: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // With {"chart_tfs": null}, the String adapter yields null, so this throws
                    // instead of storing it.
                    timeFrames = timeFramesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeFrames",
                        "chart_tfs", reader)
                }
                -1 -> {
                    // Unrecognised keys are consumed together with their values, whether those
                    // values are scalars, arrays or objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"other": 1} ends the loop with timeFrames still null, and this line throws
        // missingProperty.
        return InstrumentResponse.InstrumentAttr(
            timeFrames = timeFrames ?: throw Util.missingProperty("timeFrames", "chart_tfs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstrumentResponse.InstrumentAttr?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chart_tfs")
        // Only "chart_tfs" is written, so any unknown keys skipped while reading are lost on a
        // round trip.
        timeFramesAdapter.toJson(writer, value_.timeFrames)
        writer.endObject()
    }
}
