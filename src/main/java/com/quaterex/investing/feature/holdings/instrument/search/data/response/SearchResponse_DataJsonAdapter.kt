/*
 * Converts SearchResponse.Data, mapping the JSON key "quotes" to the instruments property. Its
 * list adapter is built from a parameterized List<SearchResponse.Instrument> type, so the
 * Instrument adapter reads and writes each array element, and one bad element aborts the read.
 * "quotes" must be present and non-null; other keys are skipped, and toJson always writes
 * "quotes".
 */
package com.quaterex.investing.feature.holdings.instrument.search.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResponse.Data>() {

    private val options = JsonReader.Options
            .of("quotes")

    private val listAdapter = moshi.adapter<List<SearchResponse.Instrument>>(Types
            .newParameterizedType(List::class.java,
            SearchResponse.Instrument::class.java), emptySet(), "instruments")

    override fun toString() = buildString(41) { append("GeneratedJsonAdapter(SearchResponse.Data)") }

    override fun fromJson(reader: JsonReader): SearchResponse.Data {
        var instruments: List<SearchResponse.Instrument>? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"quotes": null} throws here with both "instruments" and "quotes"
                // in the message, whereas {"quotes": []} yields an empty list.
                0 -> instruments = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instruments",
                        "quotes", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        return SearchResponse.Data(instruments = instruments ?: throw Util.missingProperty("instruments",
                "quotes", reader))
    }

    override fun toJson(writer: JsonWriter, value: SearchResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quotes")
        listAdapter.toJson(writer, value.instruments)
        writer.endObject()
    }
}
