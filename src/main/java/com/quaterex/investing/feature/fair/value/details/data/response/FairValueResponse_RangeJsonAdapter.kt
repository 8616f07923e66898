/*
 * Maps a JSON range object with required numeric low, high and mean keys to
 * FairValueResponse.Range and back, using one shared Double adapter from the Moshi instance.
 * Reading fills three local nullables in a single pass and builds the Range after endObject.
 * Writing checks for null first, then emits low, high and mean in that order.
 */
package com.quaterex.investing.feature.fair.value.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FairValueResponse_RangeJsonAdapter(moshi: Moshi) : JsonAdapter<FairValueResponse.Range>()
        {
    val options: JsonReader.Options = JsonReader.Options.of("low", "high", "mean")

    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "low")

    override fun fromJson(reader: JsonReader): FairValueResponse.Range {
        reader.beginObject()
        var low: Double? = null
        var high: Double? = null
        var mean: Double? = null
        while (reader.hasNext()) {
            // selectName gives -1 for keys outside options, and those keys are skipped. A JSON
            // null for a known key throws unexpectedNull immediately.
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
        // Missing keys throw here. For example, {"low":1.0,"high":2.0} fails on mean, because mean
        // stayed null through the loop.
        return FairValueResponse.Range(
                low = low ?:
                        throw Util.missingProperty("low", "low", reader),
                high = high ?:
                        throw Util.missingProperty("high", "high", reader),
                mean = mean ?:
                        throw Util.missingProperty("mean", "mean", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FairValueResponse.Range?) {
        // No JSON null is written for a null value; the call throws before any token is emitted.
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
     * 45 equals the length of the built string: 21 + 23 + 1.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("FairValueResponse.Range").append(')')
    }
}
