/*
 * Reads and writes the top-level response object, handing the "data" array to a Moshi list adapter
 * whose elements go through the Data adapter. Reading needs a non-null "data" key and skips every
 * other key; writing emits only "data".
 */
package com.quaterex.investing.feature.markets.stocks.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StocksInstrumentsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StocksInstrumentsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val dataAdapter: JsonAdapter<List<StocksInstrumentsResponse.Data>> = moshi.adapter(Types.newParameterizedType(List::class.java, StocksInstrumentsResponse.Data::class.java),
        emptySet(), "data")
    override fun fromJson(reader: JsonReader): StocksInstrumentsResponse {
        reader.beginObject()
        var data: List<StocksInstrumentsResponse.Data>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for "data" fails here, before the missing-key check.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when no "data" key appeared, for example in {} or {"extra":1}, since unknown
        // keys are skipped.
        if (data == null) {
            throw Util.missingProperty("data_", "data", reader)
        } else {
            return StocksInstrumentsResponse(data)
        }
    }
    override fun toJson(writer: JsonWriter, instrumentsResponse: StocksInstrumentsResponse?) {
        if (instrumentsResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("data")
            dataAdapter.toJson(writer, instrumentsResponse.data)
            writer.endObject()
        }
    }
    /**
     * The capacity 47 matches the result exactly: 21 characters of "GeneratedJsonAdapter(", 25 of
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("StocksInstrumentsResponse").append(')') }
}
