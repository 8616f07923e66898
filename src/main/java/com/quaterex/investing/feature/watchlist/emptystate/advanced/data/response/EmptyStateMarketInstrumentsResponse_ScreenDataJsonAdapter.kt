/*
 * Converts the ScreenData object holding pairs_data, an array of objects that the instrument id
 * adapter reads into EmptyStateInstrumentIdResponse. instrumentData keeps the order of the JSON
 * array. A missing or null pairs_data throws the JsonDataException built by Util, and other keys
 * are skipped on read and dropped on write.
 */
package com.quaterex.investing.feature.watchlist.emptystate.advanced.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EmptyStateMarketInstrumentsResponse_ScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmptyStateMarketInstrumentsResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pairs_data")

    /**
     * Each element goes through the pair_ID adapter, so one array entry without pair_ID fails the
     * whole list.
     */
    private val listAdapter: JsonAdapter<List<EmptyStateInstrumentIdResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EmptyStateInstrumentIdResponse::class.java), emptySet(), "instrumentData")

    override fun toString(): String = "GeneratedJsonAdapter(EmptyStateMarketInstrumentsResponse.ScreenData)"

    override fun fromJson(reader: JsonReader): EmptyStateMarketInstrumentsResponse.ScreenData {
        var instrumentData: List<EmptyStateInstrumentIdResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // pairs_data must be an array: a bare number or object fails inside the list
                // adapter before this assignment.
                0 -> instrumentData = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentData", "pairs_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"pairs_data":[{"pair_ID":1},{"pair_ID":2}]} gives a ScreenData with ids 1 and
        // 2 in that order.
        return EmptyStateMarketInstrumentsResponse.ScreenData(
                instrumentData ?: throw Util.missingProperty("instrumentData", "pairs_data", reader)
        )
    }

    /**
     * As in the other adapters, a null value throws; wrap with nullSafe to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: EmptyStateMarketInstrumentsResponse.ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pairs_data")
        listAdapter.toJson(writer, value_.instrumentData)
        writer.endObject()
    }
}
