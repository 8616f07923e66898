/*
 * Converts ScreensData to and from JSON as an object with a single "screen_data" key. The nested
 * value goes to the ScreenData adapter that Moshi resolves. Keys other than "screen_data" are
 * skipped on reading, and toJson writes only that key, so unknown fields are not round-tripped.
 */
package com.quaterex.investing.feature.stock.screener.customscreen.data

import com.quaterex.investing.feature.stock.screener.customscreen.data.TopScreensResponse.ScreensData
import com.quaterex.investing.feature.stock.screener.customscreen.data.TopScreensResponse.ScreensData.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopScreensResponse_ScreensDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScreensData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    /**
     * Nullable, so "screen_data": null or a missing key gives screenData = null instead of
     * failing.
     */
    private val nullableScreenDataAdapter: JsonAdapter<ScreensData.ScreenData?> =
            moshi.adapter(ScreenData::class.java, emptySet(), "screenData")

    /**
     * The capacity of 52 matches the text length: 21 for the prefix, 30 for
     * "TopScreensResponse.ScreensData" and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("TopScreensResponse.ScreensData")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ScreensData {
        var screenData: ScreensData.ScreenData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "screen_data" appears twice, the second object overwrites the first.
                0 -> screenData = nullableScreenDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned with the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScreensData(
            screenData = screenData
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScreensData?) {
        // The same null guard as the root adapter: writing a null ScreensData throws unless the
        // adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        // The key is always written, with JSON null when screenData is null.
        nullableScreenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }
}
