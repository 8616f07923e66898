/*
 * Converts TopScreensResponse to and from JSON by handling only the outer object. The "data" array
 * goes to a list adapter that Moshi builds for ScreensData, which in turn resolves
 * TopScreensResponse_ScreensDataJsonAdapter. fromJson reads keys in any order, and toJson always
 * writes the single "data" key.
 */
package com.quaterex.investing.feature.stock.screener.customscreen.data

import com.quaterex.investing.feature.stock.screener.customscreen.data.TopScreensResponse.ScreensData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TopScreensResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TopScreensResponse>() {
    /**
     * selectName matches keys against this precomputed list: index 0 means "data" and -1 means any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableListOfScreensDataAdapter: JsonAdapter<List<ScreensData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ScreensData::class.java),
                emptySet(), "dataItems")

    /**
     * The capacity of 40 is the exact length of the text: a 21-character prefix, 18 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("TopScreensResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): TopScreensResponse {
        // Starts as null, so a body without "data" yields dataItems = null, and if the key
        // repeats, the last value wins.
        var dataItems: List<ScreensData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dataItems = nullableListOfScreensDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole unknown value, nested arrays and objects
                    // included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopScreensResponse(
            dataItems = dataItems
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopScreensResponse?) {
        // A null root value is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The key is always emitted, as "data": null when dataItems is null.
        nullableListOfScreensDataAdapter.toJson(writer, value_.dataItems)
        writer.endObject()
    }
}
