/*
 * Converts NewsArticlesResponse.ScreenData, the block that holds the news list, an optional
 * analysis list and an optional next-page number. Only "news" is required. fromJson delegates each
 * list to a list adapter that Moshi builds for the Article or AnalysisArticle type. The next page
 * is read through a nullable Int adapter, so a JSON null is accepted.
 */
package com.quaterex.investing.feature.crypto.pager.tab.news.data.response

import unnamed.Assertions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * データクラスの[NewsArticlesResponse.ScreenData]と
 * JSONとの相互変換を行う[JsonAdapter]の実装クラス。
 */
class NewsArticlesResponse_ScreenDataJsonAdapter(moshi: Moshi): JsonAdapter<NewsArticlesResponse.ScreenData>() {

    /**
     * The indices 0 for "news", 1 for "analysis" and 2 for "next_page" are the values matched in
     * fromJson.
     */
    val options = Options.of("news", "analysis", "next_page")

    val articleListAdapter: JsonAdapter<List<NewsArticlesResponse.Article>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NewsArticlesResponse.Article::class.java),
        emptySet(),
        "articles"
    )
    /**
     * The nullable element type lets "analysis" be absent or null without raising an error.
     */
    val analysisListAdapter: JsonAdapter<List<NewsArticlesResponse.AnalysisArticle>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NewsArticlesResponse.AnalysisArticle::class.java),
        emptySet(),
        "analysisArticles"
    )
    /**
     * The boxed Int type makes this adapter accept null, unlike the primitive int adapters used
     * for comment counts.
     */
    val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "nextPage"
    )

    override fun fromJson(reader: JsonReader): NewsArticlesResponse.ScreenData {
        reader.beginObject()

        var articles: List<NewsArticlesResponse.Article>? = null
        var analysisArticles: List<NewsArticlesResponse.AnalysisArticle>? = null
        var nextPage: Int? = null

        while (reader.hasNext()) {
            // Unrecognised keys are skipped name first, then value. A repeated key overwrites the
            // earlier result.
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    articles = articleListAdapter.fromJson(reader)
                    if (articles == null) {
                        throw Util.unexpectedNull("articles", "news", reader)
                    }
                }
                // Neither "analysis" nor "next_page" is null-checked, so both stay null when
                // absent. For example, {"news":[]} yields an empty article list with null
                // analysisArticles and a null nextPage.
                1 -> analysisArticles = analysisListAdapter.fromJson(reader)
                2 -> nextPage = intAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // Only the article list is enforced after the object closes; an empty list passes.
        if (articles == null) throw Util.missingProperty("articles", "news", reader)

        return NewsArticlesResponse.ScreenData(
            articles = articles,
            analysisArticles = analysisArticles,
            nextPage = nextPage
        )
    }

    override fun toJson(writer: JsonWriter, value: NewsArticlesResponse.ScreenData?) {
        if (value == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("news")
        articleListAdapter.toJson(writer, value.articles)
        writer.name("analysis")
        analysisListAdapter.toJson(writer, value.analysisArticles)
        writer.name("next_page")
        // A null nextPage or analysis list is written as null only if the writer's serializeNulls
        // setting allows it; otherwise the key is dropped.
        intAdapter.toJson(writer, value.nextPage)
        writer.endObject()
    }

    /**
     * The capacity 53 equals the length of the appended text.
     */
    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(NewsArticlesResponse.ScreenData)") }
}
