/*
 * Converts ObveDexResponse.FairValueRangeResponse to and from a JSON object with four required
 * numeric keys: low, high, median and mean. fromJson fills nullable locals while scanning keys in
 * any order and skips unknown keys. It constructs the result only after endObject, so an explicit
 * null fails during the scan but an absent key fails only at the end. toJson writes all four keys
 * through one shared Float adapter.
 */
package com.quaterex.investing.feature.obvedex.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ObveDexResponse_FairValueRangeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ObveDexResponse.FairValueRangeResponse>() {

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(
            Float::class.java,
            emptySet(),
            "low",
        )

    override fun fromJson(reader: JsonReader): ObveDexResponse.FairValueRangeResponse {
        var low: Float? = null
        var high: Float? = null
        var median: Float? = null
        var mean: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are positions in FairValueRangeResponseOptions: low is 0, high is 1,
            // median is 2 and mean is 3.
            when (reader.selectName(FairValueRangeResponseOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    low =
                        floatAdapter.fromJson(reader)
                            ?: throw unexpectedNull("low", "low", reader)

                1 ->
                    high =
                        floatAdapter.fromJson(reader)
                            ?: throw unexpectedNull("high", "high", reader)

                2 ->
                    median =
                        floatAdapter.fromJson(reader)
                            ?: throw unexpectedNull("median", "median", reader)

                3 ->
                    mean =
                        floatAdapter.fromJson(reader)
                            ?: throw unexpectedNull("mean", "mean", reader)
            }
        }
        reader.endObject()

        // Locals are checked in parameter order, so if median and mean are both absent, the
        // exception names median. Values are kept as read, and nothing requires low ≤ median ≤
        // high.
        return ObveDexResponse.FairValueRangeResponse(
            low = low ?: throw missingProperty("low", "low", reader),
            high = high ?: throw missingProperty("high", "high", reader),
            median = median ?: throw missingProperty("median", "median", reader),
            mean = mean ?: throw missingProperty("mean", "mean", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ObveDexResponse.FairValueRangeResponse?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys come out in options order whatever order they were read in. For example,
        // {"mean":2,"low":1,"high":3,"median":2} is written back starting with low.
        writer.beginObject()
        writer.name("low")
        floatAdapter.toJson(writer, value.low)
        writer.name("high")
        floatAdapter.toJson(writer, value.high)
        writer.name("median")
        floatAdapter.toJson(writer, value.median)
        writer.name("mean")
        floatAdapter.toJson(writer, value.mean)
        writer.endObject()
    }

    /**
     * The capacity argument only presizes the builder; the result is whatever the appends produce.
     */
    override fun toString(): String =
        buildString(
            68,
        ) { append("GeneratedJsonAdapter(").append("ObveDexResponse.FairValueRangeResponse").append(')') }

    companion object {
        private val FairValueRangeResponseOptions: JsonReader.Options =
            JsonReader.Options.of(
                "low",
                "high",
                "median",
                "mean",
            )
    }
}
