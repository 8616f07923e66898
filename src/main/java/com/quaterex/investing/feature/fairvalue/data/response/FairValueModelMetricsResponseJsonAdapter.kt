/*
 * Maps a JSON object with the keys name, low, mid, high and format to
 * FairValueModelMetricsResponse and back. One String adapter serves name and format, and one
 * primitive double adapter serves all three numbers. fromJson fills nullable locals while scanning
 * keys in any order and skips unknown keys. Only then does it call the constructor, which is why
 * each local starts as null and is checked once more at the end.
 */
package com.quaterex.investing.feature.fairvalue.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FairValueModelMetricsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FairValueModelMetricsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "low", "mid", "high", "format")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "low")

    /**
     * Example: {"name":"PE","low":1,"mid":2,"high":3,"format":"x","extra":true} gives indexes 0 to
     * 4 for the known keys and -1 for extra, which is skipped, and yields a complete object.
     * Leaving out high instead would throw for the missing property high after endObject.
     */
    override fun fromJson(reader: JsonReader): FairValueModelMetricsResponse {
        var name: String? = null
        var low: Double? = null
        var mid: Double? = null
        var high: Double? = null
        var format: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> low = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("low", "low", reader)
                2 -> mid = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mid", "mid", reader)
                3 -> high = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("high", "high", reader)
                4 -> format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format", reader)
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FairValueModelMetricsResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            low = low ?: throw Util.missingProperty("low", "low", reader),
            mid = mid ?: throw Util.missingProperty("mid", "mid", reader),
            high = high ?: throw Util.missingProperty("high", "high", reader),
            format = format ?: throw Util.missingProperty("format", "format", reader)
        )
    }

    /**
     * The keys are written in a fixed order no matter what order the input had, and a null value_
     * throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: FairValueModelMetricsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("low")
        doubleAdapter.toJson(writer, value_.low)
        writer.name("mid")
        doubleAdapter.toJson(writer, value_.mid)
        writer.name("high")
        doubleAdapter.toJson(writer, value_.high)
        writer.name("format")
        stringAdapter.toJson(writer, value_.format)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"FairValueModelMetricsResponse"})"
}
