/*
 * Reads and writes one ChartDataItem as a JSON object. fromJson fills eight nullable locals in
 * whatever order keys arrive and skips unknown keys. It checks that every field is set only after
 * endObject, so an explicit null fails early with unexpectedNull and a missing key fails at the
 * end with missingProperty. toJson writes all eight keys in declaration order, whatever order the
 * input had.
 */
package com.quaterex.investing.features.chart.small.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ChartDataItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChartDataItem>() {
    /**
     * Positions 0 to 7 select the when branches below; any key not listed yields -1 and its value
     * is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("close", "open", "max", "min",
            "navigation", "start_timestamp", "vol_open", "volume")

    /**
     * A single primitive Double adapter serves all six Double fields (close, open, max, min,
     * volOpen, volume) instead of one adapter per field.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "close")

    private val navigationAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "navigation")

    private val startTimestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "startTimestamp")

    override fun fromJson(reader: JsonReader): ChartDataItem {
        var close: Double? = null
        var open: Double? = null
        var max: Double? = null
        var min: Double? = null
        var navigation: String? = null
        var startTimestamp: Long? = null
        var volOpen: Double? = null
        var volume: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch overwrites the local, so if a key appears twice the last value wins.
                0 -> close = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("close", "close", reader)
                1 -> open = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("open_", "open", reader)
                2 -> max = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
                3 -> min = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
                // A JSON null here is rejected because navigation is non-nullable in
                // ChartDataItem, even though a String could hold null.
                4 -> navigation = navigationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("navigation", "navigation", reader)
                5 -> startTimestamp = startTimestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTimestamp", "start_timestamp", reader)
                6 -> volOpen = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volOpen", "vol_open", reader)
                7 -> volume = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volume", "volume", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in declaration order, so only the first missing one is reported: if
        // both max and volume are absent, the error names max.
        return ChartDataItem(
                close = close ?: throw Util.missingProperty("close", "close", reader),
                open = open ?: throw Util.missingProperty("open_", "open", reader),
                max = max ?: throw Util.missingProperty("max", "max", reader),
                min = min ?: throw Util.missingProperty("min", "min", reader),
                navigation = navigation ?: throw Util.missingProperty("navigation", "navigation", reader),
                startTimestamp = startTimestamp ?: throw Util.missingProperty("startTimestamp", "start_timestamp", reader),
                volOpen = volOpen ?: throw Util.missingProperty("volOpen", "vol_open", reader),
                volume = volume ?: throw Util.missingProperty("volume", "volume", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChartDataItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("close")
        doubleAdapter.toJson(writer, value_.close)
        writer.name("open")
        doubleAdapter.toJson(writer, value_.open)
        writer.name("max")
        doubleAdapter.toJson(writer, value_.max)
        writer.name("min")
        doubleAdapter.toJson(writer, value_.min)
        writer.name("navigation")
        navigationAdapter.toJson(writer, value_.navigation)
        writer.name("start_timestamp")
        startTimestampAdapter.toJson(writer, value_.startTimestamp)
        writer.name("vol_open")
        doubleAdapter.toJson(writer, value_.volOpen)
        writer.name("volume")
        doubleAdapter.toJson(writer, value_.volume)
        writer.endObject()
    }

    /**
     * Capacity 35 matches the label length: 21 for the prefix, 13 for ChartDataItem and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ChartDataItem").append(')')
    }
}
