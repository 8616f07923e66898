/*
 * Converts between JSON and Data with Moshi's streaming reader and writer, handing the nested
 * screen_data object to an adapter taken from the supplied Moshi. Reading walks every name once,
 * keeps the last screen_data value seen, skips any other name with its value, and builds Data only
 * after the object closes.
 */
package com.quaterex.investing.feature.portfolio.preference.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    /**
     * selectName returns an index into this list, so branch 0 in fromJson must stay paired with
     * screen_data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<ScreenData> = moshi.adapter(ScreenData::class.java,
        emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): Data {
        reader.beginObject()
        var screenData: ScreenData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData",
                    "screen_data", reader)
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Absence is checked only after endObject, so a missing key throws missingProperty, while
        // an explicit null has already thrown unexpectedNull inside the loop.
        reader.endObject()
        return Data(
            screenData ?: throw Util.missingProperty("screenData",
            "screen_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    /**
     * Capacity 26 is the exact result length: 21 prefix characters, 4 for Data and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Data").append(')')
        }
}
