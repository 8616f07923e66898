/*
 * Converts a chart JSON object to ChartResponse and back by handing each of its two keys to a
 * Moshi adapter, one for the candle list and one for the attributes block. fromJson walks the
 * object once and keeps parsed values in locals. It builds the result only after the closing
 * brace. toJson writes both keys in a fixed order. Both nested adapters are built once, from the
 * Moshi instance passed in.
 */
package com.quaterex.investing.features.chart.small.data.response

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChartResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChartResponse>() {
    /**
     * selectName returns the index of a matched key, so "candles" gives 0, "attr" gives 1 and any
     * other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("candles", "attr")

    private val candlesAdapter: JsonAdapter<List<ChartResponse.Candle>> = moshi
        .adapter(Types.newParameterizedType(List::class.java, ChartResponse.Candle::class.java), emptySet(), "candles")

    private val attrAdapter: JsonAdapter<ChartResponse.Attr> = moshi
        .adapter(ChartResponse.Attr::class.java, emptySet(), "attr")

    override fun toString(): String = ("GeneratedJsonAdapter(" + "ChartResponse" + ")")

    override fun fromJson(reader: JsonReader): ChartResponse {
        var candles: List<ChartResponse.Candle>? = null
        var attr: ChartResponse.Attr? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key given twice keeps the later value, while an explicit JSON null throws
                // instead of being stored.
                0 -> candles = candlesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "candles", "candles", reader
                )
                1 -> attr = attrAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "attr", "attr", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws a missing-property error
        // here.
        return ChartResponse(
            candles = candles ?: throw Util.missingProperty("candles", "candles", reader),
            attr = attr ?: throw Util.missingProperty("attr", "attr", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChartResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("candles")
        candlesAdapter.toJson(writer, value_.candles)
        writer.name("attr")
        attrAdapter.toJson(writer, value_.attr)
        writer.endObject()
    }
}
