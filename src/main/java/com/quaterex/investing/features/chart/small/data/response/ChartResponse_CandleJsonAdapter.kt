/*
 * Reads and writes one price candle: a start timestamp and four prices. fromJson consumes the
 * object key by key, storing each parsed value in a nullable local. After the closing brace it
 * builds ChartResponse.Candle, requiring all five fields. One Long adapter serves the timestamp,
 * and a single Float adapter is shared by close, open, max and min. toJson writes the five keys in
 * the same order as the options list.
 */
package com.quaterex.investing.features.chart.small.data.response

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChartResponse_CandleJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ChartResponse.Candle>() {
    /**
     * Positions map to the when branches below: for example, a "min" key yields 4 and an
     * unrecognised key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "start_timestamp", "close", "open",
            "max", "min"
    )

    private val timestampAdapter: JsonAdapter<Long> = moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(), "timestamp"
    )

    /**
     * Reused for all four price fields, so changing its type affects each of them.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
            Float::class.javaPrimitiveType,
            emptySet(), "close"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ChartResponse.Candle)"

    override fun fromJson(reader: JsonReader): ChartResponse.Candle {
        // A null local means its key has not appeared yet, and a duplicate key simply overwrites
        // the earlier value.
        var timestamp: Long? = null
        var close: Float? = null
        var open_: Float? = null
        var max: Float? = null
        var min: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timestamp = timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timestamp",
                        "start_timestamp", reader
                )
                1 -> close = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("close", "close", reader)
                // Errors cite open_ as the property name alongside the JSON key open.
                2 -> open_ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("open_", "open", reader)
                3 -> max = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
                4 -> min = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the five keys left absent throws here, naming the missing one. For example, a
        // candle with no max fails only after its whole object has been read.
        return ChartResponse.Candle(
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "start_timestamp", reader),
                close = close ?: throw Util.missingProperty("close", "close", reader),
                open = open_ ?: throw Util.missingProperty("open_", "open", reader),
                max = max ?: throw Util.missingProperty("max", "max", reader),
                min = min ?: throw Util.missingProperty("min", "min", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChartResponse.Candle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_timestamp")
        timestampAdapter.toJson(writer, value_.timestamp)
        writer.name("close")
        floatAdapter.toJson(writer, value_.close)
        writer.name("open")
        floatAdapter.toJson(writer, value_.open)
        writer.name("max")
        floatAdapter.toJson(writer, value_.max)
        writer.name("min")
        floatAdapter.toJson(writer, value_.min)
        writer.endObject()
    }
}
