/*
 * Converts between a JSON performance object and GalroZaResponse.Performance, mapping "return_3y"
 * to return3Y and the nested "chart" object to a PerformanceChart. The chart is read and written
 * by whatever adapter Moshi returns for that type, so that adapter's rules apply inside this one.
 * Both keys are required and must be non-null, and unknown keys are skipped.
 */
package com.quaterex.investing.feature.galroza.top.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class GalroZaResponse_PerformanceJsonAdapter(moshi: Moshi) : JsonAdapter<GalroZaResponse.Performance>() {
    private val options: Options = Options.of(
        "return_3y",
        "chart"
    )

    /**
     * Requested as the primitive double type, so "return_3y" is read as a plain JSON number.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        setOf(),
        "return3Y"
    )

    /**
     * Resolved through moshi, so the nested object goes to the registered PerformanceChart
     * adapter, such as GalroZaResponse_PerformanceChartJsonAdapter.
     */
    private val performanceChartAdapter: JsonAdapter<GalroZaResponse.PerformanceChart> =
        moshi.adapter(
            GalroZaResponse.PerformanceChart::class.java,
            setOf(),
            "chart"
        )

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("GalroZaResponse.Performance").append(')')
    }

    override fun fromJson(reader: JsonReader): GalroZaResponse.Performance? = reader.run {
        var return3Y: Double? = null
        var chart: GalroZaResponse.PerformanceChart? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                // A "return_3y" that is present but null fails at once, before the rest of the
                // object is read.
                0 -> return3Y = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "return3Y",
                    "return_3y",
                    reader
                )

                1 -> chart = performanceChartAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "chart",
                    "chart",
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
        // Construction happens only after endObject, so a missing key is reported once the whole
        // object has been consumed.
        GalroZaResponse.Performance(
            return3Y = return3Y ?: throw Util.missingProperty(
                "return3Y",
                "return_3y",
                reader
            ),
            chart = chart ?: throw Util.missingProperty(
                "chart",
                "chart",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: GalroZaResponse.Performance?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("return_3y")
            doubleAdapter.toJson(writer, value_.return3Y)
            name("chart")
            // Writing of the nested object is delegated, so the chart's keys follow that adapter's
            // fixed order.
            performanceChartAdapter.toJson(writer, value_.chart)
            endObject()
        }
    }
}
