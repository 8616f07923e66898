/*
 * Reads and writes FairValueRangeResponse as a JSON object of four numbers: low, high, median and
 * mean. A single Double delegate, resolved once from the constructor's Moshi, handles every field.
 * fromJson gathers values in locals and builds the response only after the object closes. Key
 * order does not matter on read, while toJson always writes low, high, median, mean.
 */
package com.quaterex.investing.feature.fairvalue.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FairValueRangeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FairValueRangeResponse>() {
    /**
     * Positions 0 to 3 here are the branch labels in fromJson; reordering this list without the
     * branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("low", "high", "median", "mean")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "low")

    /**
     * Each branch rejects an explicit null at once. Absent keys are caught after endObject and
     * checked in the order low, high, median, mean, so an object missing both median and mean
     * reports median.
     */
    override fun fromJson(reader: JsonReader): FairValueRangeResponse {
        var low: Double? = null
        var high: Double? = null
        var median: Double? = null
        var mean: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> low = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("low", "low", reader)
                1 -> high = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("high", "high", reader)
                2 -> median = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("median", "median", reader)
                3 -> mean = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("mean", "mean", reader)
            }
        }
        reader.endObject()
        return FairValueRangeResponse(
            low = low ?: throw Util.missingProperty("low", "low", reader),
            high = high ?: throw Util.missingProperty("high", "high", reader),
            median = median ?: throw Util.missingProperty("median", "median", reader),
            mean = mean ?: throw Util.missingProperty("mean", "mean", reader)
        )
    }

    /**
     * Throws on a null value; use nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: FairValueRangeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("low")
        doubleAdapter.toJson(writer, value_.low)
        writer.name("high")
        doubleAdapter.toJson(writer, value_.high)
        writer.name("median")
        doubleAdapter.toJson(writer, value_.median)
        writer.name("mean")
        doubleAdapter.toJson(writer, value_.mean)
        writer.endObject()
    }

    /**
     * Capacity 44 equals 21 + 22 + 1, the built string's exact length.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("FairValueRangeResponse").append(')')
    }
}
