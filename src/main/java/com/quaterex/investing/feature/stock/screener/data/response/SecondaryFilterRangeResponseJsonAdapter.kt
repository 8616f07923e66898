/*
 * Reads and writes the top-level range response, whose only field is the "data" array. The array
 * is handed to a Moshi-resolved List<RangeDataItem> adapter, so nested items are parsed by
 * whatever adapter Moshi supplies for that type. Every other top-level key is skipped. A null or
 * absent "data" throws.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class SecondaryFilterRangeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SecondaryFilterRangeResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * The parameterized type makes Moshi build a list adapter that delegates each element to the
     * RangeDataItem adapter.
     */
    private val listAdapter: JsonAdapter<List<SecondaryFilterRangeResponse.RangeDataItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SecondaryFilterRangeResponse.RangeDataItem::class.java),
        emptySet(),
        "dataItems"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SecondaryFilterRangeResponse)"

    override fun fromJson(reader: JsonReader): SecondaryFilterRangeResponse {
        reader.beginObject()
        var items: List<SecondaryFilterRangeResponse.RangeDataItem>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list; only JSON null is rejected.
                0 -> items = listAdapter.fromJson(reader).also { if (it == null) throw Util.unexpectedNull("dataItems", "data", reader) }
                -1 -> {
                    // Skipping keeps the reader positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty is thrown when the object had no "data" key at all.
        return SecondaryFilterRangeResponse(items ?: throw Util.missingProperty("dataItems", "data", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value: SecondaryFilterRangeResponse?,
    ) {
        // The null check applies only to the top-level value; list contents are written by the
        // delegated adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value.dataItems)
        writer.endObject()
    }
}
