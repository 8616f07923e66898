package com.quaterex.investing.feature.news.pager.articles.data.response

import com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse.AnalysisArticle
import com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse.Article
import com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi-generated JsonAdapter for [ArticlesResponse.ScreenData].
 * Handles nullable fields and lists safely.
 */
class ArticlesResponse_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ArticlesResponse.ScreenData>() {
    // JSON keys to read
    private val options: JsonReader.Options = JsonReader.Options.of("news", "analysis", "next_page")

    // Adapter for list of Article objects
    private val articlesListAdapter: JsonAdapter<List<Article>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Article::class.java),
            emptySet(),
            "articles",
        )

    // Adapter for list of AnalysisArticle objects (nullable)
    private val analysisArticlesListAdapter: JsonAdapter<List<AnalysisArticle>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AnalysisArticle::class.java),
            emptySet(),
            "analysisArticles",
        )

    // Adapter for nextPage field (nullable)
    private val nextPageAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "nextPage")

    // Parses ScreenData instance from JSON
    override fun fromJson(reader: JsonReader): ArticlesResponse.ScreenData {
        // Temporary variables to hold values
        var tmpArticles: List<Article>? = null
        var tmpAnalysisArticles: List<AnalysisArticle>? = null
        var tmpNextPage: Int? = null

        reader.beginObject() // Start of object

        while (reader.hasNext()) {
            // Indices follow options order: 0 is news, 1 is analysis, 2 is next_page.
            when (reader.selectName(this.options)) {
                0 -> {
                    // Parse articles list
                    tmpArticles = this.articlesListAdapter.fromJson(reader)
                    // news is the only required key here, and an explicit null for it is rejected.
                    if (tmpArticles == null) {
                        throw Util.unexpectedNull("articles", "news", reader)
                    }
                }
                // analysis may be null or absent, and either way analysisArticles is null rather
                // than an empty list.
                1 -> {
                    // Parse analysisArticles list (nullable)
                    tmpAnalysisArticles = this.analysisArticlesListAdapter.fromJson(reader)
                }
                // next_page uses the boxed Int type, so a null or absent value yields a null
                // nextPage instead of an error.
                2 -> {
                    // Parse nextPage value (nullable)
                    tmpNextPage = this.nextPageAdapter.fromJson(reader)
                }
                -1 -> {
                    // Skip unknown keys
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject() // End of object

        // Validate required fields
        return when {
            // Only articles is validated. A missing analysis or next_page is allowed.
            tmpArticles == null -> throw Util.missingProperty("articles", "news", reader)
            else -> ScreenData(tmpArticles, tmpAnalysisArticles, tmpNextPage) // Create ScreenData instance
        }
    }

    // Serializes ScreenData instance to JSON
    override fun toJson(writer: JsonWriter, value: ArticlesResponse.ScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject() // Start of JSON object

        writer.name("news")
        this.articlesListAdapter.toJson(writer, value.articles)

        writer.name("analysis")
        this.analysisArticlesListAdapter.toJson(writer, value.analysisArticles)

        writer.name("next_page")
        this.nextPageAdapter.toJson(writer, value.nextPage)

        writer.endObject() // End of JSON object
    }

    // Helpful for debugging
    override fun toString(): String {
        // 49 is the length of "GeneratedJsonAdapter(ArticlesResponse.ScreenData)": 20 + 1 + 27 +
        // 1.
        return buildString(49) {
            append("GeneratedJsonAdapter")
            append('(').append("ArticlesResponse.ScreenData").append(')')
        }
    }
}
