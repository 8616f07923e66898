/*
 * Reads and writes one chart point, a JSON object with a required integer "date" and a required
 * number "value", as StrategyDetailsResponse.Point. Values are gathered into nullable locals while
 * the object is walked. Unknown keys are skipped, and missing keys are checked only after the
 * object closes, so key order in the JSON does not matter.
 */
package com.quaterex.investing.feature.pro.strategy.details.v2.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StrategyDetailsResponse_PointJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StrategyDetailsResponse.Point>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "value",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "date")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): StrategyDetailsResponse.Point {
        var date: Long? = null
        var value: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The -1 branch comes first here, but branch order in this when has no effect because
            // the indices are distinct constants. Only the options order decides the indices, so
            // "date" is 0 and "value" is 1.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> date = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)
                1 -> value = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()

        return StrategyDetailsResponse.Point(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    /**
     * Null is rejected with NullPointerException, as in the other adapters. "date" and "value" are
     * written under the same keys fromJson reads, so the output parses back.
     */
    override fun toJson(writer: JsonWriter, value: StrategyDetailsResponse.Point?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        longAdapter.toJson(writer, value.date)
        writer.name("value")
        doubleAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * The capacity of 51 matches the length of the appended text.
     */
    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(StrategyDetailsResponse.Point)") }
}
