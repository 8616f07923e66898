/*
 * Converts one Data element of the market reply, an object whose single required key screen_data
 * holds a ScreenData object. Reading is handed to the ScreenData adapter from Moshi, so this class
 * only checks that the value is present and non-null and skips any other keys. Writing emits
 * screen_data and nothing else.
 */
package com.quaterex.investing.feature.watchlist.emptystate.advanced.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmptyStateMarketInstrumentsResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmptyStateMarketInstrumentsResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<EmptyStateMarketInstrumentsResponse.ScreenData> =
        moshi.adapter(EmptyStateMarketInstrumentsResponse.ScreenData::class.java, emptySet(), "screenData")

    override fun toString(): String = "GeneratedJsonAdapter(EmptyStateMarketInstrumentsResponse.Data)"

    override fun fromJson(reader: JsonReader): EmptyStateMarketInstrumentsResponse.Data {
        var screenData: EmptyStateMarketInstrumentsResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, while a missing key is caught only after the
                // loop.
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"screen_data":{"pairs_data":[]},"x":5} skips x and yields a Data whose
        // instrument list is empty.
        return EmptyStateMarketInstrumentsResponse.Data(
                screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null; callers that need null must wrap this
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: EmptyStateMarketInstrumentsResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }
}
