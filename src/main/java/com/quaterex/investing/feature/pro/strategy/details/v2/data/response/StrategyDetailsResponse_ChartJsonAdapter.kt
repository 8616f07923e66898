/*
 * Reads and writes a chart as a JSON object with a required string "ticker" and a required
 * "points" list, building a StrategyDetailsResponse.Chart. The list goes through an adapter Moshi
 * supplies for List of Point, which uses whatever adapter Moshi holds for Point for each element.
 * Keys may come in any order and unknown keys are skipped. A key that is missing or null fails
 * with a JsonDataException naming it.
 */
package com.quaterex.investing.feature.pro.strategy.details.v2.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class StrategyDetailsResponse_ChartJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StrategyDetailsResponse.Chart>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ticker",
        "points",
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "ticker")
    /**
     * Types.newParameterizedType builds the List<Point> type at runtime, because a Kotlin class
     * literal cannot carry the element type. The resulting adapter reads or writes a JSON array of
     * Point objects.
     */
    private val pointsAdapter = moshi.adapter<List<StrategyDetailsResponse.Point>>(Types.newParameterizedType(List::class.java, StrategyDetailsResponse.Point::class.java), emptySet(), "points")

    override fun fromJson(reader: JsonReader): StrategyDetailsResponse.Chart {
        var ticker: String? = null
        var points: List<StrategyDetailsResponse.Point>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ticker = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ticker", "ticker", reader)
                1 -> points = pointsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("points", "points", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An empty "points" array is accepted and yields an empty list; only a missing or null key
        // fails.
        return StrategyDetailsResponse.Chart(
            ticker = ticker ?: throw Util.missingProperty("ticker", "ticker", reader),
            points = points ?: throw Util.missingProperty("points", "points", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: StrategyDetailsResponse.Chart?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticker")
        stringAdapter.toJson(writer, value.ticker)
        writer.name("points")
        pointsAdapter.toJson(writer, value.points)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(StrategyDetailsResponse.Chart)") }
}
