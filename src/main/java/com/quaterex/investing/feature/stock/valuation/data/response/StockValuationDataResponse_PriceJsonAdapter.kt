/*
 * Converts a JSON object with one numeric "mean" key into StockValuationDataResponse.Price and
 * back, using Moshi name matching and a Double adapter taken from the supplied Moshi instance.
 */
package com.quaterex.investing.feature.stock.valuation.data.response

import unnamed.AnnotationUtil
import unnamed.Assertions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import unnamed.IntFormat
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockValuationDataResponse_PriceJsonAdapter(moshi: Moshi) : JsonAdapter<StockValuationDataResponse.Price>() {
    /**
     * Only "mean" is listed, so selectName returns 0 for that key and -1 for any other.
     */
    val jsonOptions: JsonReader.Options = JsonReader.Options.of("mean")
    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, AnnotationUtil.NONE, "mean")

    override fun fromJson(reader: JsonReader): StockValuationDataResponse.Price {
        reader.beginObject()
        var mean: Double? = null
        while (reader.hasNext()) {
            val index = reader.selectName(jsonOptions)
            if (index != -1) {
                if (index != 0) {
                    continue
                }
                // A JSON null for "mean" fails here, before the missing-key check below; if the
                // key repeats, the last value wins.
                mean = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mean", "mean", reader)
            } else {
                // Unknown keys are skipped with their values, so {"mean": 12.5, "x": 1} gives
                // Price(12.5).
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Reached when the object had no "mean" key at all, e.g. {}.
        if (mean == null) {
            throw Util.missingProperty("mean", "mean", reader)
        }
        return StockValuationDataResponse.Price(mean)
    }

    override fun toJson(writer: JsonWriter, value_: StockValuationDataResponse.Price?) {
        if (value_ == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("mean")
        // Writes the value and closes the object
        IntFormat.writeLast(value_.mean, doubleAdapter, writer)
    }

    override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(StockValuationDataResponse.Price)") }
}
