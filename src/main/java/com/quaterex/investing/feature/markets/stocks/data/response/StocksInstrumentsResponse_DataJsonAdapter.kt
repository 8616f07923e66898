/*
 * Converts one element of the response's "data" array to and from a Data holding a single
 * ScreenData, delegating the nested object to the ScreenData adapter that Moshi resolves. Reading
 * requires a non-null "screen_data" key and skips every other key; writing emits only that key.
 */
package com.quaterex.investing.feature.markets.stocks.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StocksInstrumentsResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<StocksInstrumentsResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")
    private val screenDataAdapter: JsonAdapter<StocksInstrumentsResponse.ScreenData> = moshi.adapter(StocksInstrumentsResponse.ScreenData::class.java,
        emptySet(), "screenData")
    override fun fromJson(reader: JsonReader): StocksInstrumentsResponse.Data {
        reader.beginObject()
        var screenData: StocksInstrumentsResponse.ScreenData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later repeated "screen_data" key replaces the earlier value.
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Covers an object with no "screen_data" key, such as {}; a key present with null already
        // failed above.
        if (screenData == null) {
            throw Util.missingProperty("screenData", "screen_data", reader)
        } else {
            return StocksInstrumentsResponse.Data(screenData)
        }
    }
    override fun toJson(writer: JsonWriter, data: StocksInstrumentsResponse.Data?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("screen_data")
            screenDataAdapter.toJson(writer, data.screenData)
            writer.endObject()
        }
    }
    /**
     * 52 = 21 for "GeneratedJsonAdapter(" + 30 for the class name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("StocksInstrumentsResponse.Data").append(')') }
}
