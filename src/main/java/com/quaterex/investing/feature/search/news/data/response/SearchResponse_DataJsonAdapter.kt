/*
 * Converts the inner "data" object of a news search response, whose only kept key, "news", holds
 * the list of articles. The list adapter is built from a parameterized List<Article> type, so each
 * element goes through the Article adapter that Moshi supplies.
 */
package com.quaterex.investing.feature.search.news.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

class SearchResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResponse.Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of("news")

    /**
     * Types.newParameterizedType keeps the element type that List::class.java alone would erase.
     */
    private val articlesAdapter: JsonAdapter<List<SearchResponse.Article>> = moshi.adapter<List<SearchResponse.Article>>(
        Types.newParameterizedType(List::class.java, SearchResponse.Article::class.java),
        emptySet(), "articles"
    )

    override fun fromJson(reader: JsonReader): SearchResponse.Data {
        var articles: List<SearchResponse.Article>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array yields an empty list, while a null "news" throws here.
                0 -> articles = articlesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "articles", "news", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A response with no "news" key fails after the object closes instead of producing Data
        // with no articles.
        return SearchResponse.Data(
            articles = articles ?: throw Util.missingProperty("articles", "news", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("news")
        articlesAdapter.toJson(writer, value.articles)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 = 21 + 19 + 1 characters, the exact length of the result.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("SearchResponse.Data").append(')')
        }
    }
}
