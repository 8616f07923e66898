/*
 * Maps the profile screen payload: analysis is a required list of ArticleResponse, next_page an
 * optional integer and authors_info an optional author block. Each value is parsed by a delegate
 * adapter from Moshi, so article items and author info use whatever adapters Moshi resolves for
 * those types. Only analysis is checked for null or absence, and the instance is built after
 * endObject from the collected locals.
 */
package com.quaterex.investing.feature.author.profile.data.response

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AuthorProfileResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthorProfileResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("analysis", "next_page", "authors_info")

    /**
     * MutableList maps to java.util.List on the JVM, so this asks Moshi for a
     * List<ArticleResponse> adapter.
     */
    private val articlesAdapter: JsonAdapter<List<ArticleResponse>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, ArticleResponse::class.java),
            emptySet(),
            "articles")

    /**
     * Int::class.javaObjectType is the boxed Integer type, matching the nullable Int? property.
     */
    private val nextPageAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "nextPage")

    private val authorInfoAdapter: JsonAdapter<AuthorProfileResponse.AuthorInfo?> =
        moshi.adapter(AuthorProfileResponse.AuthorInfo::class.java, emptySet(), "authorInfo")

    override fun fromJson(reader: JsonReader): AuthorProfileResponse.ScreenData {
        var articles: List<ArticleResponse>? = null
        var nextPage: Int? = null
        var authorInfo: AuthorProfileResponse.AuthorInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    articles =
                        articlesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("articles", "analysis", reader)
                }

                // No null check: an absent next_page leaves nextPage null, and whatever the
                // delegate returns is stored as is.
                1 -> {
                    nextPage = nextPageAdapter.fromJson(reader)
                }

                2 -> {
                    authorInfo = authorInfoAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: {"analysis": [], "next_page": 2} gives an empty article list, nextPage 2 and
        // authorInfo null; dropping analysis throws missingProperty.
        return AuthorProfileResponse.ScreenData(articles =
                articles ?: throw Util.missingProperty("articles", "analysis", reader),
            nextPage = nextPage,
            authorInfo = authorInfo)
    }

    override fun toJson(
        writer: JsonWriter,
        value: AuthorProfileResponse.ScreenData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("analysis")
        articlesAdapter.toJson(writer, value.articles)
        writer.name("next_page")
        nextPageAdapter.toJson(writer, value.nextPage)
        writer.name("authors_info")
        authorInfoAdapter.toJson(writer, value.authorInfo)
        writer.endObject()
    }

    /**
     * Capacity 54 is 21 for the prefix, 32 for AuthorProfileResponse.ScreenData and 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(54) {
            append("GeneratedJsonAdapter(").append("AuthorProfileResponse.ScreenData").append(')')
        }
}
