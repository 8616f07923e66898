/*
 * Reads and writes ArticleCommentsResponse.ScreenData, whose "news" and "analysis" keys are both
 * optional lists of News. One list adapter serves both keys because they share a type, and each
 * element is parsed by the News adapter. Neither key is checked. A missing key, or one with a JSON
 * null value, leaves that property null, and other keys are skipped.
 */
package com.quaterex.investing.feature.comments.article.overview.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ArticleCommentsResponse_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleCommentsResponse.ScreenData>() {
    /**
     * Index 0 selects news and index 1 selects analysis; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("news", "analysis")

    /**
     * The nullable type lets fromJson return null here without the unexpectedNull check the other
     * adapters make.
     */
    private val nullableNewsListAdapter: JsonAdapter<List<ArticleCommentsResponse.News>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ArticleCommentsResponse.News::class.java),
            emptySet(),
            "news",
        )

    /**
     * 56 equals the result's length, 20 + 1 + 34 + 1 characters.
     */
    override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter").append("(").append("ArticleCommentsResponse.ScreenData").append(")") }

    override fun fromJson(reader: JsonReader): ArticleCommentsResponse.ScreenData {
        var news: List<ArticleCommentsResponse.News>? = null
        var analysis: List<ArticleCommentsResponse.News>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // No null check: {"analysis":[]} yields news = null and analysis = an empty list.
                0 -> news = nullableNewsListAdapter.fromJson(reader)
                1 -> analysis = nullableNewsListAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Never throws for missing keys, so an empty object gives ScreenData(null, null).
        return ArticleCommentsResponse.ScreenData(
            news = news,
            analysis = analysis,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleCommentsResponse.ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are written on every call, even when the matching list is null.
        writer.name("news")
        nullableNewsListAdapter.toJson(writer, value_.news)
        writer.name("analysis")
        nullableNewsListAdapter.toJson(writer, value_.analysis)
        writer.endObject()
    }
}
