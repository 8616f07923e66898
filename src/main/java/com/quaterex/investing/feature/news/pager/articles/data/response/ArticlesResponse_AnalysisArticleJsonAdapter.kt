/*
 * Converts one analysis article between JSON and ArticlesResponse.AnalysisArticle with Moshi's
 * streaming API. fromJson matches each key against a fixed option list, decodes the value with a
 * shared adapter for its type, and stores it in a nullable local. Once the object ends, it builds
 * the article. Each required field fails if its key held null or never appeared. toJson writes all
 * seven keys back in the option order.
 */
package com.quaterex.investing.feature.news.pager.articles.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArticlesResponse_AnalysisArticleJsonAdapter(moshi: Moshi) : JsonAdapter<com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse.AnalysisArticle>() {
    /**
     * The position of each name here is the index that selectName returns: article_ID is 0 and
     * tickers is 6. Reordering this list requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("article_ID", "article_title", "article_time", "article_author",
        "related_image", "comments_cnt", "tickers")

    /**
     * One long adapter serves both id and timestamp, and the single string adapter below serves
     * title, author and image.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "commentsCount")

    /**
     * Typed as nullable so a JSON null for tickers passes through instead of failing.
     */
    private val instrumentListAdapter: JsonAdapter<List<com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse.Instrument>?> = moshi.adapter(Types.newParameterizedType(List::class.java, com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse.Instrument::class.java), emptySet(), "instruments")

    /**
     * Capacity 54 equals the finished text: 21 characters for "GeneratedJsonAdapter(" plus 32 for
     * "ArticlesResponse.AnalysisArticle" plus 1 for ")".
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(")
        append("ArticlesResponse.AnalysisArticle")
        append(')')
    }

    override fun fromJson(reader: JsonReader): com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse.AnalysisArticle {
        // Every local starts as null, so after the loop a null required value means its key never
        // appeared.
        var id: Long? = null
        var title: String? = null
        var timestamp: Long? = null
        var author: String? = null
        var image: String? = null
        var commentsCount: Int? = null
        var instruments: List<com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse.Instrument>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys give -1 and are skipped, so extra JSON fields are ignored. A repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit "article_ID": null fails immediately with an unexpected-null
                    // error that names both id and article_ID. The other required branches follow
                    // the same pattern.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "article_ID", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "article_title", reader)
                }
                2 -> {
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                        "article_time", reader)
                }
                3 -> {
                    author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
                        "article_author", reader)
                }
                4 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                        "related_image", reader)
                }
                5 -> {
                    commentsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentsCount",
                        "comments_cnt", reader)
                }
                6 -> {
                    // There is no null check, so "tickers": null and an absent tickers key both
                    // leave instruments null.
                    instruments = instrumentListAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Required fields are checked in constructor order. For example, an object lacking
        // article_time but holding every other key fails with a missing-property error for
        // timestamp.
        return com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse.AnalysisArticle(
            id = id ?: throw Util.missingProperty("id", "article_ID",
                reader),
            title = title ?: throw Util.missingProperty("title", "article_title", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "article_time",
                reader),
            author = author ?: throw Util.missingProperty("author", "article_author", reader),
            image = image ?: throw Util.missingProperty("image", "related_image", reader),
            commentsCount = commentsCount ?: throw Util.missingProperty("commentsCount", "comments_cnt", reader),
            instruments = instruments,
        )
    }

    override fun toJson(writer: JsonWriter, value: com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse.AnalysisArticle?) {
        // Rejecting null here means this adapter never writes a JSON null for the whole article.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list. The tickers key is written even
        // when instruments is null.
        writer.beginObject()
        writer.name("article_ID")
        longAdapter.toJson(writer, value.id)
        writer.name("article_title")
        stringAdapter.toJson(writer, value.title)
        writer.name("article_time")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("article_author")
        stringAdapter.toJson(writer, value.author)
        writer.name("related_image")
        stringAdapter.toJson(writer, value.image)
        writer.name("comments_cnt")
        intAdapter.toJson(writer, value.commentsCount)
        writer.name("tickers")
        instrumentListAdapter.toJson(writer, value.instruments)
        writer.endObject()
    }
}
