/*
 * Converts GalroZaItemPerformanceResponse to and from JSON. The nested chart is not parsed here
 * but handed to a chart adapter from the same Moshi, so chart errors surface through this call.
 * fromJson accepts keys in any order, throws on explicit nulls at once and on absent keys after
 * the object closes.
 */
package com.quaterex.investing.feature.galroza.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GalroZaItemPerformanceResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GalroZaItemPerformanceResponse>() {
    /**
     * Order must match the 0 to 3 branches in fromJson; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("return_1y", "return_3m",
        "return_1m", "chart")

    /**
     * Shared by all three return fields; the "return1Y" label is only the name passed to the
     * lookup.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
        emptySet(), "return1Y")

    /**
     * Moshi supplies the adapter for the nested type, so chart parsing follows the adapter it
     * holds for that class.
     */
    private val chartAdapter: JsonAdapter<GalroZaItemPerformanceChartResponse> =
        moshi.adapter(GalroZaItemPerformanceChartResponse::class.java, emptySet(), "chart")

    public override fun fromJson(reader: JsonReader): GalroZaItemPerformanceResponse {
        var return1Y: Float? = null
        var return3M: Float? = null
        var return1M: Float? = null
        var chart: GalroZaItemPerformanceChartResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> return1Y = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("return1Y",
                    "return_1y", reader)
                1 -> return3M = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("return3M",
                    "return_3m", reader)
                2 -> return1M = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("return1M",
                    "return_1m", reader)
                // A null chart throws here, and the returns already read for this object are
                // discarded.
                3 -> chart = chartAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chart",
                    "chart", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value keeps the reader aligned even when the unknown
                    // value is an object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in declaration order, so with both return_3m and chart absent the
        // error names return3M.
        return GalroZaItemPerformanceResponse(
            return1Y = return1Y ?: throw Util.missingProperty("return1Y", "return_1y", reader),
            return3M = return3M ?: throw Util.missingProperty("return3M", "return_3m", reader),
            return1M = return1M ?: throw Util.missingProperty("return1M", "return_1m", reader),
            chart = chart ?: throw Util.missingProperty("chart", "chart", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: GalroZaItemPerformanceResponse?) {
        // A null value is refused; wrap the adapter with nullSafe() where null must be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("return_1y")
        floatAdapter.toJson(writer, value_.return1Y)
        writer.name("return_3m")
        floatAdapter.toJson(writer, value_.return3M)
        writer.name("return_1m")
        floatAdapter.toJson(writer, value_.return1M)
        writer.name("chart")
        chartAdapter.toJson(writer, value_.chart)
        writer.endObject()
    }

    public override fun toString(): String {
        // Capacity 59 covers the 52-character result.
        val sb = StringBuilder(
            59,
        )
        sb.append("GeneratedJsonAdapter(").append("GalroZaItemPerformanceResponse").append(')')
        return sb.toString()
    }
}
