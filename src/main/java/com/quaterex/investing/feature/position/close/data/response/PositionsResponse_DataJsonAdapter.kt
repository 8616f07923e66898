/*
 * Converts a JSON object with a single "screen_data" member to and from PositionsResponse.Data.
 * The nested value is read and written by the ScreenData adapter that Moshi supplies. Reading
 * needs that member to be present and non-null, and any other members are skipped.
 */
package com.quaterex.investing.feature.position.close.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PositionsResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<PositionsResponse.Data?>() {
    /**
     * selectName returns index 0 for "screen_data" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>("screen_data"))
    private val screenDataAdapter: JsonAdapter<PositionsResponse.ScreenData?> =
        moshi.adapter(PositionsResponse.ScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): PositionsResponse.Data {
        reader.beginObject()
        var screenData: PositionsResponse.ScreenData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated "screen_data" key overwrites the earlier value, so the last
                    // occurrence wins.
                    screenData = screenDataAdapter.fromJson(reader)
                    if (screenData == null) {
                        throw Util.unexpectedNull("screenData", "screen_data", reader)
                    }
                }
            }
        }
        reader.endObject()
        // This is reached when the object closed without the key, e.g. {} or {"other":1}. A key
        // that was present but null has already thrown inside the loop.
        if (screenData == null) {
            throw Util.missingProperty("screenData", "screen_data", reader)
        }
        return PositionsResponse.Data(screenData)
    }

    override fun toJson(writer: JsonWriter, value_: PositionsResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 44 is 21 characters of "GeneratedJsonAdapter(" plus 22 of
        // "PositionsResponse.Data" plus the closing parenthesis.
        val stringBuilder = StringBuilder(44)
        stringBuilder.append("GeneratedJsonAdapter(").append("PositionsResponse.Data").append(')')
        return stringBuilder.toString()
    }
}
