/*
 * Converts a GalroZaResponse.Performance to and from JSON: three numeric returns under return_1y,
 * return_3m and return_1m, plus a nested chart object. The three returns share one Double adapter.
 * The chart is delegated to the adapter Moshi provides for PerformanceChart, so the chart's own
 * required-key checks run during this read. Keys are matched by index, unknown keys are skipped,
 * and every field must be present and non-null before the object is built.
 */
package com.quaterex.investing.feature.galroza.ideas.data.response

import unnamed.Errors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GalroZaResponse_PerformanceJsonAdapter(moshi: Moshi) :
    JsonAdapter<GalroZaResponse.Performance>() {
    /**
     * The index of each key here must match its branch number in fromJson.
     */
    val performanceFieldNames: JsonReader.Options = JsonReader.Options.of(
        "return_1y",
        "return_3m",
        "return_1m",
        "chart"
    )

    /**
     * Despite its name, this adapter reads and writes all three return fields.
     */
    val performanceReturn1YAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "return1Y"
    )

    val performanceChartAdapter: JsonAdapter<GalroZaResponse.PerformanceChart> =
        moshi.adapter<GalroZaResponse.PerformanceChart>(
            GalroZaResponse.PerformanceChart::class.java, emptySet(),
            "chart"
        )

    override fun fromJson(reader: JsonReader): GalroZaResponse.Performance {
        var return1Y: Double? = null
        var return3M: Double? = null
        var return1M: Double? = null
        var chart: GalroZaResponse.PerformanceChart? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(performanceFieldNames)) {
                0 -> return1Y =
                    performanceReturn1YAdapter.fromJson(reader) ?: throw Util.unexpectedNull("return1Y", "return_1y", reader)

                1 -> return3M =
                    performanceReturn1YAdapter.fromJson(reader) ?: throw Util.unexpectedNull("return3M", "return_3m", reader)

                2 -> return1M =
                    performanceReturn1YAdapter.fromJson(reader) ?: throw Util.unexpectedNull("return1M", "return_1m", reader)

                // The nested read consumes the whole chart object, so a chart that is missing
                // timestamps fails inside this call, before the loop continues.
                3 -> chart = performanceChartAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "chart", "chart", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value keeps the reader aligned on the next key name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"return_1y":0.1,"return_3m":0.05,"chart":{...}} fails here with a
        // missing-property error naming return1M and return_1m.
        return GalroZaResponse.Performance(
            return1Y = return1Y ?: throw Util.missingProperty(
                "return1Y",
                "return_1y",
                reader
            ),
            return3M = return3M ?: throw Util.missingProperty(
                "return3M",
                "return_3m",
                reader
            ),
            return1M = return1M ?: throw Util.missingProperty(
                "return1M",
                "return_1m",
                reader
            ),
            chart = chart ?: throw Util.missingProperty("chart", "chart", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GalroZaResponse.Performance?) {
        if (value == null) {
            Errors.nullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        // Keys are written in the same order as performanceFieldNames, and the chart is written as
        // a nested object.
        writer.beginObject()
        writer.name("return_1y")
        performanceReturn1YAdapter.toJson(writer, value.return1Y)

        writer.name("return_3m")
        performanceReturn1YAdapter.toJson(writer, value.return3M)

        writer.name("return_1m")
        performanceReturn1YAdapter.toJson(writer, value.return1M)

        writer.name("chart")
        performanceChartAdapter.toJson(writer, value.chart)

        writer.endObject()
    }

    /**
     * The capacity argument only presizes the builder.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("GalroZaResponse.Performance").append(')')
    }
}
