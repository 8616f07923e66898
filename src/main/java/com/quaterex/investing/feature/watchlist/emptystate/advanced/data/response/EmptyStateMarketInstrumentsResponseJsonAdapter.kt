/*
 * Reads and writes the outer market reply object, whose only known key is data. The list is parsed
 * by a Moshi list adapter built from the Data element type, which in turn reaches the Data,
 * ScreenData and instrument id adapters. A bad entry deep inside therefore fails this whole call,
 * while unknown keys at this level are skipped.
 */
package com.quaterex.investing.feature.watchlist.emptystate.advanced.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EmptyStateMarketInstrumentsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmptyStateMarketInstrumentsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Types.newParameterizedType keeps the Data element type, which a plain List class would lose
     * at runtime; the last argument names the property in error messages.
     */
    private val listAdapter: JsonAdapter<List<EmptyStateMarketInstrumentsResponse.Data>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EmptyStateMarketInstrumentsResponse.Data::class.java), emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(EmptyStateMarketInstrumentsResponse)"

    override fun fromJson(reader: JsonReader): EmptyStateMarketInstrumentsResponse {
        var data: List<EmptyStateMarketInstrumentsResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The property name given here is data_, not data, so error text for a null value
                // reports data_.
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
        // A repeated data key overwrites the earlier list, and an empty array gives an empty list,
        // which is accepted.
        return EmptyStateMarketInstrumentsResponse(
                data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmptyStateMarketInstrumentsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
