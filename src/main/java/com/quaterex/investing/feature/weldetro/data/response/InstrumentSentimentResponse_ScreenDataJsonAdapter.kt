/*
 * Converts the bearish and bullish counts of a sentiment entry between JSON and ScreenData. Both
 * keys are read through one Int adapter, and both are required. A null value throws as soon as it
 * is read, and a missing key throws after the object closes. Writing always emits bearish first,
 * then bullish.
 */
package com.quaterex.investing.feature.weldetro.data.response

import com.quaterex.investing.feature.weldetro.data.response.InstrumentSentimentResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentSentimentResponse_ScreenDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ScreenData>() {
    /**
     * Index 0 is "bearish" and index 1 is "bullish", which matches the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bearish", "bullish")

    /**
     * One Int adapter reads and writes both counts.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "bearish",
    )

    override fun fromJson(reader: JsonReader): ScreenData {
        reader.beginObject()

        // These nullable holders record whether each key was seen. A repeated key keeps its last
        // value.
        var bearish: Int? = null
        var bullish: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    bearish =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "bearish",
                            "bearish",
                            reader
                        )
                }

                1 -> {
                    bullish =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "bullish",
                            "bullish",
                            reader
                        )
                }
            }
        }
        reader.endObject()
        // The checks run in this order, so when both keys are missing only bearish is reported.
        // For example, {"bullish":3} fails on bearish, while {"bearish":2,"bullish":5} returns
        // ScreenData(2, 5).
        if (bearish == null) {
            throw Util.missingProperty("bearish", "bearish", reader)
        }
        if (bullish == null) {
            throw Util.missingProperty("bullish", "bullish", reader)
        }
        return ScreenData(
            bearish = bearish,
            bullish = bullish,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ScreenData?,
    ) {
        // A null ScreenData is rejected on write. A non-null one always writes both counts.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bearish")
        intAdapter.toJson(writer, value.bearish)

        writer.name("bullish")
        intAdapter.toJson(writer, value.bullish)

        writer.endObject()
    }

    /**
     * Capacity 60 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(60) { append("GeneratedJsonAdapter(").append("InstrumentSentimentResponse.ScreenData").append(')') }
}
