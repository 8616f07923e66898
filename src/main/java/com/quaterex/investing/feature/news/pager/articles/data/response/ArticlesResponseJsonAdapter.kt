/*
 * Reads and writes an ArticlesResponse with Moshi's streaming reader and writer, handling only the
 * top-level data key. The list itself is passed to the adapter that Moshi supplies for List<Data>.
 * fromJson walks the object once, skips unknown keys and then builds the response. toJson writes
 * the single field back.
 */
package com.quaterex.investing.feature.news.pager.articles.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArticlesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse>() {
    /**
     * selectName returns 0 for the data key, which is the only index the when below matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Looked up once from the Moshi instance at construction and reused for every read and write.
     */
    private val dataListAdapter: JsonAdapter<List<com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse.Data>> = moshi.adapter(Types.newParameterizedType(List::class.java, com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse.Data::class.java), emptySet(), "data")

    /**
     * Capacity 38 equals the finished text: 21 characters for "GeneratedJsonAdapter(" plus 16 for
     * "ArticlesResponse" plus 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("ArticlesResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse {
        var data: List<com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys give -1. Their name and value are both skipped so the reader stays
            // aligned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit "data": null fails here with an unexpected-null error. If the
                    // key is repeated, the last value wins.
                    data = dataListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
            }
        }
        reader.endObject()
        // An object with no data key leaves data null, which fails as a missing property rather
        // than as an unexpected null.
        return com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse?) {
        // Rejecting null here means this adapter never writes a JSON null on its own.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataListAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
