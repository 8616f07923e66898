/*
 * Reads and writes one element of the portfolios reply's data array. That element is an object
 * whose "screen_data" value goes to the ScreenData adapter obtained from Moshi. Writing mirrors
 * reading, with a single key in and a single key out.
 */
package com.quaterex.investing.feature.watchlist.emptystate.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PortfoliosResponse_DataItemJsonAdapter(moshi: Moshi) : JsonAdapter<PortfoliosResponse.DataItem>() {
    /**
     * selectName returns 0 for "screen_data" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")
    private val screenDataAdapter: JsonAdapter<PortfoliosResponse.ScreenData> =
        moshi.adapter<PortfoliosResponse.ScreenData>(
            PortfoliosResponse.ScreenData::class.java,
            emptySet(),
            "screenData",
        )
    override fun fromJson(reader: JsonReader): PortfoliosResponse.DataItem {
        var screenData: PortfoliosResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null "screen_data" throws here, before the rest of the object is read.
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                -1 -> {
                    // Skipping both name and value lets extra fields from the server be ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A data element without "screen_data" throws missingProperty instead of producing a
        // partial item.
        return PortfoliosResponse.DataItem(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: com.quaterex.investing.feature.watchlist.emptystate.data.response.PortfoliosResponse.DataItem?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(
            writer,
            value_.screenData,
        )
        writer.endObject()
    }

    override fun toString(): String {
        // 49 is only the builder's starting capacity; the text may be of any length.
        return buildString(49) {
            append("GeneratedJsonAdapter(")
            append("PortfoliosResponse.DataItem")
            append(')')
        }
    }
}
