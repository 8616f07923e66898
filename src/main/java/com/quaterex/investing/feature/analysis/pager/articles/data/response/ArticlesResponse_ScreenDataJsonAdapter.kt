/*
 * Converts the page payload to ArticlesResponse.ScreenData and back. The analysis array becomes
 * the article list, read through the Moshi-supplied adapter for List<Article>, and next_page
 * becomes an optional page number. The list is required, while nextPage may be absent or null.
 * Reading collects both keys in any order and skips others before it builds ScreenData.
 */
package com.quaterex.investing.feature.analysis.pager.articles.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArticlesResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticlesResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("analysis", "next_page")

    private val articlesAdapter: JsonAdapter<List<ArticlesResponse.Article>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ArticlesResponse.Article::class.java),
            emptySet(),
            "articles",
        )

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null reads as null instead of
     * failing as the primitive adapters in the article and instrument parsers do.
     */
    private val nextPageAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "nextPage")

    override fun fromJson(reader: JsonReader): ArticlesResponse.ScreenData {
        var articles: List<ArticlesResponse.Article>? = null
        var nextPage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty analysis array is accepted and gives an empty list; only a null or a
                // missing key fails.
                0 -> articles = articlesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("articles", "analysis", reader)
                // A null nextPage can mean the key was absent or that it was explicitly null, and
                // the two cases are not told apart.
                1 -> nextPage = nextPageAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ArticlesResponse.ScreenData(
            articles = articles ?: throw Util.missingProperty("articles", "analysis", reader),
            nextPage = nextPage,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticlesResponse.ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("analysis")
        articlesAdapter.toJson(writer, value_.articles)
        writer.name("next_page")
        nextPageAdapter.toJson(writer, value_.nextPage)
        writer.endObject()
    }

    /**
     * 49 is the exact label length: 21 prefix characters, 27 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ArticlesResponse.ScreenData").append(')')
    }
}
