/*
 * Reads the "data" object into SearchResponse.Data by handing the "quotes" array to a list
 * adapter, which in turn uses the Instrument adapter for each element. Writing reverses this under
 * the same key.
 */
package com.quaterex.investing.feature.alerts.search.instruments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResponse.Data>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("quotes")

    /**
     * The parameterized type asks Moshi for a List<Instrument> adapter, so each array element is
     * parsed by whatever adapter is registered for Instrument.
     */
    private val listOfInstrumentAdapter: JsonAdapter<List<SearchResponse.Instrument>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                SearchResponse.Instrument::class.java
            ),
            emptySet(), "instruments"
        )

    /**
     * 41 is the length of "GeneratedJsonAdapter(SearchResponse.Data)": 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SearchResponse.Data").append(')')
    }
    override fun fromJson(reader: JsonReader): SearchResponse.Data {
        var instruments: List<SearchResponse.Instrument>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "quotes": null throws here, while an empty array is accepted, so
                // {"quotes":[]} yields Data(instruments = []).
                0 -> instruments = this.listOfInstrumentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instruments", "quotes", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "quotes" key throws via missingProperty. Errors name the Kotlin field
        // "instruments" together with the JSON key "quotes", so both are searchable.
        return SearchResponse.Data(
        instruments = instruments
                ?: throw Util.missingProperty("instruments", "quotes", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: SearchResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quotes")
        this.listOfInstrumentAdapter.toJson(writer, value.instruments)
        writer.endObject()
    }
}
