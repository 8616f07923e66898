/*
 * Reads and writes the root SearchResponse object by handling only its "data" key and passing that
 * nested object to the adapter Moshi resolves for SearchResponse.Data. Parsing keeps the field in
 * a local and builds the result only after the closing brace, so a missing or null "data" fails
 * instead of yielding a partial object.
 */
package com.quaterex.investing.feature.search.news.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class SearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<SearchResponse.Data> = moshi.adapter(
        SearchResponse.Data::class.java,
        emptySet(), "data"
    )

    override fun fromJson(reader: JsonReader): SearchResponse {
        var data: SearchResponse.Data? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "data" key overwrites the earlier value, and an explicit JSON null
                // throws at once.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_", "data", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the name, so skipName must run
                    // before skipValue; for example, an extra "meta":{...} key is dropped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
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

    /**
     * Capacity 36 is exactly the length of "GeneratedJsonAdapter(SearchResponse)", which is 21 +
     * 14 + 1 characters.
     */
    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("SearchResponse").append(')')
        }
    }
}
