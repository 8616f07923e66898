/*
 * Converts a GalroZaResponse.PerformanceChart to and from a JSON object holding two numeric
 * arrays, values and timestamps. One List<Double> adapter serves both keys, so timestamps are read
 * as doubles just like values. Both arrays are required and non-null, and the code does not
 * compare their lengths.
 */
package com.quaterex.investing.feature.galroza.ideas.data.response

import unnamed.Errors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GalroZaResponse_PerformanceChartJsonAdapter(moshi: Moshi) :
    JsonAdapter<GalroZaResponse.PerformanceChart>() {
    val chartFieldNames: JsonReader.Options = JsonReader.Options.of("values", "timestamps")

    /**
     * Double::class.javaObjectType gives the boxed java.lang.Double, the element type a List
     * needs, rather than the primitive double.
     */
    val chartValuesAdapter: JsonAdapter<List<Double>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Double::class.javaObjectType
        ), emptySet(), "valuesList"
    )

    override fun fromJson(reader: JsonReader): GalroZaResponse.PerformanceChart {
        var valuesList: List<Double>? = null
        // Timestamps are typed List<Double> and are read with chartValuesAdapter, just like
        // values.
        var timestampsList: List<Double>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(chartFieldNames)) {
                0 -> valuesList =
                    chartValuesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valuesList", "values", reader)

                1 -> timestampsList =
                    chartValuesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestampsList", "timestamps", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An empty array is accepted for either key; only an absent key or a JSON null fails.
        return GalroZaResponse.PerformanceChart(
            valuesList = valuesList ?: throw Util.missingProperty("valuesList", "values", reader),
            timestampsList = timestampsList ?: throw Util.missingProperty("timestampsList", "timestamps", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GalroZaResponse.PerformanceChart?) {
        if (value == null) {
            Errors.nullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        // Both arrays are written through the same list adapter, values first and then timestamps.
        writer.beginObject()
        writer.name("values")
        chartValuesAdapter.toJson(writer, value.valuesList)

        writer.name("timestamps")
        chartValuesAdapter.toJson(writer, value.timestampsList)

        writer.endObject()
    }

    /**
     * The capacity argument only presizes the builder.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("GalroZaResponse.PerformanceChart").append(')')
    }
}
