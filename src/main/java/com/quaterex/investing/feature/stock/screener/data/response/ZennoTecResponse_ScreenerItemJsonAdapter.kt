/*
 * Reads and writes ScreenerItem as a JSON object whose only recognised key, screen_data, holds a
 * ScreenData handed to an adapter supplied by Moshi. Unlike the other adapters shown, nothing here
 * requires the key or a non-null value.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZennoTecResponse_ScreenerItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ZennoTecResponse.ScreenerItem>() {
    /**
     * The JSON name has an underscore while the property is screenData; only the exact screen_data
     * matches, and any other spelling is skipped.
     */
    val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    val screenDataAdapter: JsonAdapter<ZennoTecResponse.ScreenData> =
        moshi.adapter<ZennoTecResponse.ScreenData>(
            ZennoTecResponse.ScreenData::class.java,
            emptySet(), "screenData"
        )

    override fun fromJson(reader: JsonReader): ZennoTecResponse.ScreenerItem {
        var screenData: ZennoTecResponse.ScreenData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check is made: whatever the delegate returns, null included, is stored,
                // and the last occurrence of a repeated key wins.
                0 -> screenData = screenDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If screen_data never appeared, screenData is passed as null.
        return ZennoTecResponse.ScreenerItem(
            screenData = screenData
        )
    }

    override fun toJson(writer: JsonWriter, value_: ZennoTecResponse.ScreenerItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written; how a null screenData is written is up to screenDataAdapter.
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ZennoTecResponse.ScreenerItem").append(')')
    }
}
