/*
 * Parses and writes one element of the data array, unwrapping its screen_data object into
 * WatchlistsResponse.Data. The screen_data value goes to the ScreenData adapter obtained from
 * Moshi. This adapter only handles the single wrapping key and skips all others.
 */
package com.quaterex.investing.feature.watchlistlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@Suppress("ArrayInDataClass")
class WatchlistsResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WatchlistsResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<WatchlistsResponse.ScreenData> =
        moshi.adapter(WatchlistsResponse.ScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): WatchlistsResponse.Data {
        var screenData: WatchlistsResponse.ScreenData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null screen_data fails here, and the error names both the Kotlin
                // property and the JSON key.
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData",
                    "screen_data", reader)
            }
        }
        reader.endObject()
        return WatchlistsResponse.Data(screenData ?: throw Util.missingProperty("screenData",
            "screen_data", reader))
    }

    override fun toJson(writer: JsonWriter, value: WatchlistsResponse.Data?) {
        // Writing a null Data directly is rejected; callers that need null output must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Only screen_data is written, so unknown keys skipped on read do not survive a
        // read-then-write round trip.
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "WatchlistsResponse.Data" +
            ")"
}
