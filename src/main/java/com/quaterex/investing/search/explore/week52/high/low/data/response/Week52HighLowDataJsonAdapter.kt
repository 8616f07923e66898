/*
 * Reads and writes Week52HighLowData as a JSON object whose single key, screen_data, is required
 * and non-null. Parsing fails with a JsonDataException from Moshi's Util helpers when that key is
 * null or absent. Other keys are skipped.
 */
package com.quaterex.investing.search.explore.week52.high.low.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Week52HighLowDataJsonAdapter(moshi: Moshi) : JsonAdapter<Week52HighLowData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<Week52HighLowScreenData> =
            moshi.adapter(Week52HighLowScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): Week52HighLowData {
        var screenData: Week52HighLowScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null such as {"screen_data":null} fails here, with an error
                    // naming both the Kotlin property and the JSON key.
                    screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData",
                            "screen_data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName runs first because a -1 from selectName leaves the unmatched name
                    // unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Week52HighLowData(
                screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Week52HighLowData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Week52HighLowData)"
}
