/*
 * Parses and writes the top-level chart payload. The candles array goes to a Moshi list adapter
 * over ChartDataItem, and the attr object goes to a ChartAttr adapter, both taken from the same
 * Moshi instance. Keys may come in any order and unknown keys are skipped, but both known keys
 * must be present and non-null.
 */
package com.quaterex.investing.features.chart.small.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ChartDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChartDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("candles", "attr")
    /**
     * Built from a parameterized List<ChartDataItem> type, so Moshi supplies a list adapter that
     * reads every element with the item adapter. An empty array gives an empty list, while one bad
     * candle makes the whole response fail.
     */
    private val candlesAdapter: JsonAdapter<List<ChartDataItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ChartDataItem::class.java),
                    emptySet(), "candles")
    private val attrAdapter: JsonAdapter<ChartAttr> = moshi.adapter(ChartAttr::class.java,
            emptySet(), "attr")

    override fun fromJson(reader: JsonReader): ChartDataResponse {
        var candles: List<ChartDataItem>? = null
        var attr: ChartAttr? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> candles = candlesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("candles",
                    "candles", reader)
                1 -> attr = attrAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attr", "attr",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChartDataResponse(
                candles = candles ?: throw Util.missingProperty("candles", "candles", reader),
                attr = attr ?: throw Util.missingProperty("attr", "attr", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChartDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("candles")
        candlesAdapter.toJson(writer, value_.candles)
        writer.name("attr")
        attrAdapter.toJson(writer, value_.attr)
        writer.endObject()
    }

    /**
     * Capacity 39 equals the label length: 21 for the prefix, 17 for ChartDataResponse and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ChartDataResponse").append(')')
    }
}
