/*
 * Reads and writes the outer stocks reply object, whose one known key is data. The list of Data
 * entries goes to a Moshi list adapter, which reaches the stocks Data, ScreenData and Category
 * adapters, and a failure in any of them aborts this call. Unknown keys are skipped, and toJson
 * writes only data.
 */
package com.quaterex.investing.feature.watchlist.emptystate.advanced.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EmptyStateStocksInstrumentsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmptyStateStocksInstrumentsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The element type is EmptyStateStocksInstrumentsResponse.Data, so the element adapter matches
     * this reply and not the market Data class with the same simple name.
     */
    private val listAdapter: JsonAdapter<List<EmptyStateStocksInstrumentsResponse.Data>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EmptyStateStocksInstrumentsResponse.Data::class.java), emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(EmptyStateStocksInstrumentsResponse)"

    override fun fromJson(reader: JsonReader): EmptyStateStocksInstrumentsResponse {
        var data: List<EmptyStateStocksInstrumentsResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name the property data_ while the JSON key is data.
                0 -> data = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_",
                    "data", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"data":[]} yields an empty data list, while {} throws missingProperty once the
        // object is closed.
        return EmptyStateStocksInstrumentsResponse(
                data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * Mirrors fromJson by writing one object with the data key; a null reply cannot be written.
     */
    override fun toJson(writer: JsonWriter, value_: EmptyStateStocksInstrumentsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
