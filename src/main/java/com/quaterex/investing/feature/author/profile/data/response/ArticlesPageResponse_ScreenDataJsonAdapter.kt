/*
 * Reads and writes the ScreenData object with the keys analysis and next_page, mapping analysis to
 * the articles property. The article list goes through a Moshi List adapter, and next_page goes
 * through a boxed Int adapter so that it can hold null. Only articles is required: next_page may
 * be null or absent, and any other key is skipped.
 */
package com.quaterex.investing.feature.author.profile.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArticlesPageResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticlesPageResponse.ScreenData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("analysis", "next_page")

    private val articlesAdapter: JsonAdapter<List<ArticleResponse>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ArticleResponse::class.java
        ),
        emptySet(),
        "articles"
    )

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null reads as null
     * instead of failing as a primitive int would.
     */
    private val nextPageAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "nextPage"
    )

    override fun fromJson(reader: JsonReader): ArticlesPageResponse.ScreenData {
        reader.beginObject()
        var articles: List<ArticleResponse>? = null
        var nextPage: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> articles = articlesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "articles", "analysis", reader
                )
                // There is no null check here, unlike articles: a null next_page leaves nextPage
                // null, and a duplicate key overwrites the earlier value.
                1 -> nextPage = nextPageAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (articles == null) {
            // Thrown only when no analysis key appeared; a missing next_page is not an error and
            // simply stays null.
            throw Util.missingProperty("articles", "analysis", reader)
        }
        return ArticlesPageResponse.ScreenData(articles, nextPage)
    }

    override fun toJson(writer: JsonWriter, value_: ArticlesPageResponse.ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("analysis")
        articlesAdapter.toJson(writer, value_.articles)
        // next_page is written even when nextPage is null, so null is handed to nextPageAdapter.
        writer.name("next_page")
        nextPageAdapter.toJson(writer, value_.nextPage)
        writer.endObject()
    }

    /**
     * 53 is the exact length: 21 prefix characters, 31 for ArticlesPageResponse.ScreenData and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ArticlesPageResponse.ScreenData").append(')')
    }
}
