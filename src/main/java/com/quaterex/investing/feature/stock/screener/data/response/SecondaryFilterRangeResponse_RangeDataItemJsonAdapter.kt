/*
 * Converts between a JSON object holding "screen_data" and a
 * SecondaryFilterRangeResponse.RangeDataItem. Unlike the sibling adapters, its one field is
 * optional: a missing key or a JSON null both yield a null screenData and never throw. Unknown
 * keys are skipped. toJson writes the key unconditionally.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SecondaryFilterRangeResponse_RangeDataItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SecondaryFilterRangeResponse.RangeDataItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    /**
     * The parameterized List type lets Moshi build a list adapter whose elements are decoded by
     * the adapter for RangeScreenData, which enforces "col" and "data".
     */
    private val screenDataAdapter: JsonAdapter<List<SecondaryFilterRangeResponse.RangeScreenData>> = moshi.adapter(Types.newParameterizedType(List::class.java, SecondaryFilterRangeResponse.RangeScreenData::class.java), emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): SecondaryFilterRangeResponse.RangeDataItem {
        var screenData: List<SecondaryFilterRangeResponse.RangeScreenData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so an explicit null and an absent key both leave
                // screenData null.
                0 -> screenData = screenDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SecondaryFilterRangeResponse.RangeDataItem(
            screenData = screenData,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecondaryFilterRangeResponse.RangeDataItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        // The key is written even when screenData is null, so what appears for a null list depends
        // on the list adapter.
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(64) {
            append("GeneratedJsonAdapter(").append("SecondaryFilterRangeResponse.RangeDataItem").append(')')
        }
}
