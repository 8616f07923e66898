/*
 * Reads and writes the dividend chart envelope with Moshi's streaming API and delegates the array
 * to a list adapter that Moshi builds for DividendChartData elements. cursor is optional and
 * passes through as null when absent, while data must be present and non-null.
 */
package com.quaterex.investing.feature.instrument.tab.dividends.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class DividendChartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DividendChartResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("cursor", "data")
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cursor")
    /**
     * Types.newParameterizedType keeps the element type at runtime so Moshi can pick the
     * DividendChartData adapter; any element that fails to parse aborts the whole response.
     */
    val listAdapter: JsonAdapter<List<DividendChartData>> = moshi.adapter(Types.newParameterizedType(List::class.java, DividendChartData::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): DividendChartResponse {
        reader.beginObject()
        var cursor: String? = null
        var data: List<DividendChartData>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cursor = nullableStringAdapter.fromJson(reader)
                // An empty array yields an empty list; a null data value fails here, while an
                // absent one fails after endObject.
                1 -> data = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unrecognised top-level keys are skipped, so extra fields in the response do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DividendChartResponse(
            cursor = cursor,
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DividendChartResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cursor")
        nullableStringAdapter.toJson(writer, value_.cursor)
        writer.name("data")
        listAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DividendChartResponse)"
}
