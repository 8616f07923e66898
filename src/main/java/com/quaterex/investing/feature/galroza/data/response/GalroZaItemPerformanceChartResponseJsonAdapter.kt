/*
 * Converts GalroZaItemPerformanceChartResponse to and from JSON. One list adapter, fetched from
 * Moshi in the constructor, reads and writes both arrays. fromJson collects them in any key order
 * and requires both once the object closes.
 */
package com.quaterex.investing.feature.galroza.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class GalroZaItemPerformanceChartResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GalroZaItemPerformanceChartResponse>() {
    /**
     * Indexes 0 and 1 from selectName pick the branches in fromJson, so this order must stay in
     * step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("values", "timestamps")

    /**
     * Float::class.javaObjectType asks for boxed Float elements, since a List holds objects; the
     * same adapter serves values and timestamps.
     */
    private val floatListAdapter: JsonAdapter<List<Float>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
            emptySet(), "valuesList")

    public override fun fromJson(reader: JsonReader): GalroZaItemPerformanceChartResponse {
        var valuesList: List<Float>? = null
        var timestampsList: List<Float>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> valuesList = floatListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valuesList",
                    "values", reader)
                // A repeated key replaces the earlier list, and an explicit null throws at once.
                1 -> timestampsList = floatListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestampsList",
                    "timestamps", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the full value keeps extra fields in the payload from breaking
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both lists are stored as read; nothing here compares their sizes or checks their order.
        return GalroZaItemPerformanceChartResponse(
            valuesList = valuesList ?: throw Util.missingProperty("valuesList", "values", reader),
            timestampsList = timestampsList ?: throw Util.missingProperty("timestampsList",
                    "timestamps", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: GalroZaItemPerformanceChartResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("values")
        floatListAdapter.toJson(writer, value_.valuesList)
        writer.name("timestamps")
        floatListAdapter.toJson(writer, value_.timestampsList)
        writer.endObject()
    }

    public override fun toString(): String {
        // Capacity 64 covers the 57-character result.
        val sb = StringBuilder(
            64,
        )
        sb.append("GeneratedJsonAdapter(").append("GalroZaItemPerformanceChartResponse").append(')')
        return sb.toString()
    }
}
