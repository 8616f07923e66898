/*
 * Parses and writes SearchResponse, which only wraps the nested "data" object. That object is
 * delegated to the adapter Moshi supplies for SearchResponse.Data, so a failure anywhere in the
 * instrument list surfaces from this adapter. Keys other than "data" are ignored.
 */
package com.quaterex.investing.feature.holdings.instrument.search.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResponse>() {

    private val options = JsonReader.Options
            .of("data")

    private val dataAdapter = moshi.adapter<SearchResponse.Data>(SearchResponse.Data::class.java,
            emptySet(), "data")

    override fun toString() = buildString(36) { append("GeneratedJsonAdapter(SearchResponse)") }

    override fun fromJson(reader: JsonReader): SearchResponse {
        var data: SearchResponse.Data? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null "data" fails immediately, whereas an absent one is caught after the loop
                // by missingProperty.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        // For input {"other": 1}, the loop skips the unknown key, data stays null, and this line
        // throws.
        return SearchResponse(data = data ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: SearchResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
