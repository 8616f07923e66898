/*
 * Converts between a JSON object and ScreenData, whose one required field comes from the key
 * premarket_data. fromJson walks the object's keys and hands the premarket_data value to a
 * PremarketData adapter obtained from Moshi. It skips every other key, and throws if that value is
 * null or the key never appears. toJson writes the same single key back.
 */
package com.quaterex.investing.feature.search.explore.pre.market.movers.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("premarket_data")

    /**
     * Looked up once when the adapter is built and reused for every read and write; the
     * "premarketData" argument only labels the property in error messages.
     */
    private val premarketDataAdapter: JsonAdapter<PremarketData> =
        moshi.adapter(PremarketData::class.java, emptySet(), "premarketData")


    override fun fromJson(reader: JsonReader): ScreenData {
        var premarketData: PremarketData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for premarket_data and -1 for any other key without consuming
            // that key, so skipName must run before skipValue.
            when (reader.selectName(options)) {
                0 -> premarketData = premarketDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("premarketData", "premarket_data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If premarket_data appears more than once, the last value read wins.
        return ScreenData(
            premarketData = premarketData ?: throw Util.missingProperty("premarketData", "premarket_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("premarket_data")
        premarketDataAdapter.toJson(writer, value_.premarketData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ScreenData)"
}
