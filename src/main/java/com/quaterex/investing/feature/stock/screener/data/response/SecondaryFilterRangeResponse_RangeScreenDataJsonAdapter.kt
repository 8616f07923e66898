/*
 * Converts between a JSON object with "col" and "data" and a
 * SecondaryFilterRangeResponse.RangeScreenData. Both keys are required. A JSON null fails while
 * the key is being read; a missing key fails after endObject. The "data" value is handed whole to
 * the ColumnData adapter obtained from Moshi. toJson writes "col" then "data". This adapter serves
 * as the element adapter for the list in RangeDataItem's "screen_data".
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SecondaryFilterRangeResponse_RangeScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SecondaryFilterRangeResponse.RangeScreenData>() {
    /**
     * The index order here ("col" = 0, "data" = 1) must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("col", "data")

    private val columnAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "column")

    private val dataAdapter: JsonAdapter<SecondaryFilterRangeResponse.ColumnData> = moshi.adapter(SecondaryFilterRangeResponse.ColumnData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): SecondaryFilterRangeResponse.RangeScreenData {
        var column: String? = null
        var data: SecondaryFilterRangeResponse.ColumnData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> column = columnAdapter.fromJson(reader) ?: throw Util.unexpectedNull("column", "col", reader)
                // Any nested structure inside "data" is parsed entirely by dataAdapter. An error
                // raised there propagates out of this call unchanged.
                1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the same key appears twice, the later value wins, because each branch simply
        // overwrites the local.
        return SecondaryFilterRangeResponse.RangeScreenData(
            column = column ?: throw Util.missingProperty("column", "col", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecondaryFilterRangeResponse.RangeScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("col")
        columnAdapter.toJson(writer, value_.column)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(66) {
            append("GeneratedJsonAdapter(").append("SecondaryFilterRangeResponse.RangeScreenData").append(')')
        }
}
