/*
 * Reads and writes HoldingsResponse with Moshi's streaming API. It handles only the top-level data
 * key and passes each list element to the adapter Moshi resolves for HoldingsResponse.Data.
 * Reading fails when the data value is null or absent, and writing needs a non-null value.
 */
package com.quaterex.investing.feature.instrument.overview.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HoldingsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HoldingsResponse>() {
    /**
     * selectName returns index 0 for data and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<HoldingsResponse.Data>> = moshi.adapter(Types.newParameterizedType(List::class.java, HoldingsResponse.Data::class.java), emptySet(),
                "data")

    override fun fromJson(reader: JsonReader): HoldingsResponse {
        var data: List<HoldingsResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, and if data appears more than once, the last
                // value wins.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing check runs after endObject, so an object without data is fully consumed
        // before the error is thrown.
        return HoldingsResponse(
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HoldingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Capacity 38 is 21 characters for the prefix, 16 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("HoldingsResponse").append(')')
    }
}
