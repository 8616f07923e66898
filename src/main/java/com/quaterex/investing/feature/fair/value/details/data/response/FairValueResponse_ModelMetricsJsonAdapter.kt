/*
 * Converts the fair-value model metrics object between JSON and FairValueResponse.ModelMetrics
 * using Moshi's streaming reader and writer. fromJson walks the object's keys once, matches each
 * against options by index, keeps the values in local nullables, and builds the model only after
 * endObject. toJson writes the five keys back in a fixed order. The string and double adapters are
 * created once per instance from the Moshi passed in, then reused on every call.
 */
package com.quaterex.investing.feature.fair.value.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FairValueResponse_ModelMetricsJsonAdapter(moshi: Moshi) : JsonAdapter<FairValueResponse.ModelMetrics>() {
    /**
     * The position of each key in this list is the index selectName returns, so reordering it
     * means renumbering the when branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("name", "low", "mid", "high",
            "format")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * One Double adapter serves low, mid and high alike.
     */
    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "low")

    override fun fromJson(reader: JsonReader): FairValueResponse.ModelMetrics {
        reader.beginObject()
        var name: String? = null
        var low: Double? = null
        var mid: Double? = null
        var high: Double? = null
        var format: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit JSON null for a known key
            // throws at once, rather than waiting for the missing-property check.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                1 -> low = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("low", "low", reader)
                2 -> mid = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("mid", "mid", reader)
                3 -> high = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("high", "high", reader)
                4 -> format = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("format", "format", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the five keys not seen in the object throws here, checked in order, so a partial
        // object such as {"name":"x","low":1.0} fails on mid.
        return FairValueResponse.ModelMetrics(
                name = name ?:
                        throw Util.missingProperty("name", "name", reader),
                low = low ?:
                        throw Util.missingProperty("low", "low", reader),
                mid = mid ?:
                        throw Util.missingProperty("mid", "mid", reader),
                high = high ?:
                        throw Util.missingProperty("high", "high", reader),
                format = format ?:
                        throw Util.missingProperty("format", "format", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FairValueResponse.ModelMetrics?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("low")
        doubleAdapter.toJson(writer, value.low)
        writer.name("mid")
        doubleAdapter.toJson(writer, value.mid)
        writer.name("high")
        doubleAdapter.toJson(writer, value.high)
        writer.name("format")
        stringAdapter.toJson(writer, value.format)
        writer.endObject()
    }

    /**
     * Capacity 52 is the exact length of the text built: 21 for the prefix, 30 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("FairValueResponse.ModelMetrics").append(')')
    }
}
