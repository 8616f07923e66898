/*
 * Converts between a JSON object holding "values" and "timestamps" arrays and
 * GalroZaResponse.PerformanceChart, with one Moshi List<Double> adapter handling both arrays.
 * Reading accepts the keys in any order and skips unknown ones, but fails when either array is
 * null or absent. Writing emits both keys in a fixed order.
 */
package com.quaterex.investing.feature.galroza.top.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GalroZaResponse_PerformanceChartJsonAdapter(moshi: Moshi) : JsonAdapter<GalroZaResponse.PerformanceChart>() {
    /**
     * The order here sets what selectName returns: 0 for "values" and 1 for "timestamps", while
     * any other key yields -1.
     */
    private val options: Options = Options.of(
        "values",
        "timestamps"
    )

    /**
     * Both properties are List<Double>, so this single adapter reads and writes each of them.
     */
    private val listOfDoubleAdapter: JsonAdapter<List<Double>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
        setOf(),
        "valuesList"
    )

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("GalroZaResponse.PerformanceChart").append(')')
    }

    override fun fromJson(reader: JsonReader): GalroZaResponse.PerformanceChart? = reader.run {
        // The locals start null so that, after the loop, null means the key never appeared.
        var valuesList: List<Double>? = null
        var timestampsList: List<Double>? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> valuesList = listOfDoubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "valuesList",
                    "values",
                    reader
                )

                1 -> timestampsList = listOfDoubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "timestampsList",
                    "timestamps",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // An absent key throws missingProperty here, while a key given as JSON null already threw
        // unexpectedNull inside the loop, so the two failures stay distinct.
        GalroZaResponse.PerformanceChart(
            valuesList = valuesList ?: throw Util.missingProperty(
                "valuesList",
                "values",
                reader
            ),
            timestampsList = timestampsList ?: throw Util.missingProperty(
                "timestampsList",
                "timestamps",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: GalroZaResponse.PerformanceChart?) {
        // The adapter never writes JSON null itself, so callers that need that must wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("values")
            listOfDoubleAdapter.toJson(writer, value_.valuesList)
            name("timestamps")
            listOfDoubleAdapter.toJson(writer, value_.timestampsList)
            endObject()
        }
    }
}
