/*
 * Parses the top-level response object, whose required data key holds a JSON array. Each element
 * is decoded by the Week52HighLowData adapter, and decoding continues down through screen_data and
 * pairs_data. A body like {"data":[{"screen_data":{"pairs_data":[{"pair_ID":1}]}}]} becomes one
 * entry holding one instrument with id 1.
 */
package com.quaterex.investing.search.explore.week52.high.low.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Week52HighLowResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Week52HighLowResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The parameterized List type makes Moshi supply a collection adapter, which calls the element
     * adapter once per array item.
     */
    private val dataAdapter: JsonAdapter<List<Week52HighLowData>> = moshi.adapter(Types.newParameterizedType(List::class.java, Week52HighLowData::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): Week52HighLowResponse {
        var data: List<Week52HighLowData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array is accepted and yields an empty list; only an explicit null
                    // throws here.
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Week52HighLowResponse(
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Week52HighLowResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Week52HighLowResponse)"
}
