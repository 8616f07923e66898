/*
 * Reads and writes FairValueResponse.ModelsAggregate, an object of three required numbers, low,
 * high and mean, through Moshi's streaming API. fromJson collects each value into a local nullable
 * while scanning keys, then constructs the aggregate once the object closes. toJson emits the same
 * three keys in the order low, high, mean.
 */
package com.quaterex.investing.feature.fair.value.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FairValueResponse_ModelsAggregateJsonAdapter(moshi: Moshi) : JsonAdapter<FairValueResponse.ModelsAggregate>() {
    /**
     * Indices 0, 1 and 2 returned by selectName map to low, high and mean in the when below.
     */
    val options: JsonReader.Options = JsonReader.Options.of("low", "high", "mean")

    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "low")

    override fun fromJson(reader: JsonReader): FairValueResponse.ModelsAggregate {
        reader.beginObject()
        var low: Double? = null
        var high: Double? = null
        var mean: Double? = null
        while (reader.hasNext()) {
            // A key given twice keeps its last value, and a null value throws before the object
            // ends.
            when (reader.selectName(options)) {
                0 -> low = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("low", "low", reader)
                1 -> high = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("high", "high", reader)
                2 -> mean = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("mean", "mean", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the three keys never appeared, the first missing one in the order low, high,
        // mean is the one reported.
        return FairValueResponse.ModelsAggregate(
                low = low ?:
                        throw Util.missingProperty("low", "low", reader),
                high = high ?:
                        throw Util.missingProperty("high", "high", reader),
                mean = mean ?:
                        throw Util.missingProperty("mean", "mean", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FairValueResponse.ModelsAggregate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("low")
        doubleAdapter.toJson(writer, value.low)
        writer.name("high")
        doubleAdapter.toJson(writer, value.high)
        writer.name("mean")
        doubleAdapter.toJson(writer, value.mean)
        writer.endObject()
    }

    /**
     * 55 is the exact length of the text: 21 for the prefix, 33 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("FairValueResponse.ModelsAggregate").append(')')
    }
}
