/*
 * Turns the top-level search JSON object into a SearchResponse and back, handing the nested "data"
 * object to the Data adapter that Moshi supplies. The "data" key is required and may not be null.
 */
package com.quaterex.investing.feature.alerts.search.instruments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResponse>() {

    /**
     * Index 0 returned by selectName below means "data", so reordering these names means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<SearchResponse.Data> = moshi.adapter(
        SearchResponse.Data::class.java,
        emptySet(), "data"
    )

    /**
     * The capacity 36 is the exact length of "GeneratedJsonAdapter(SearchResponse)": 21 + 14 + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SearchResponse").append(')')
    }
    override fun fromJson(reader: JsonReader): SearchResponse {
        var data: SearchResponse.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = this.dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Any key other than "data" is read past and ignored, so extra fields in the
                    // response do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "data" never appeared, missingProperty throws here; if the key appeared twice, the
        // last value read wins.
        return SearchResponse(
        data = data
                ?: throw Util.missingProperty("data_", "data", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: SearchResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
