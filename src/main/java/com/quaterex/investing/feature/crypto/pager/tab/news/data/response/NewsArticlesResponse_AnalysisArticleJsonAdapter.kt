/*
 * Reads and writes NewsArticlesResponse.AnalysisArticle as a JSON object with seven known keys.
 * fromJson collects each value into a nullable local, rejects explicit nulls as they arrive, and
 * then checks after the object closes that every required key appeared. toJson writes the same
 * keys back in a fixed order. Nested "tickers" entries go through a list adapter that Moshi builds
 * for Instrument.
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
 * データクラスの[NewsArticlesResponse.AnalysisArticle]と
 * JSONとの相互変換を行う[JsonAdapter]の実装クラス。
 */
class NewsArticlesResponse_AnalysisArticleJsonAdapter(moshi: Moshi): JsonAdapter<NewsArticlesResponse.AnalysisArticle>() {

    /**
     * The position of each name is the index that selectName returns, and the when branches in
     * fromJson rely on it. Reordering or inserting a name here means renumbering those branches to
     * match.
     */
    val options = Options.of("article_ID", "article_title", "article_time" ,"article_author", "related_image" ,"comments_cnt", "tickers")

    /**
     * This single long adapter serves both article_ID and article_time; its "id" label is only the
     * property name passed to Moshi.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )
    /**
     * This single string adapter is shared by article_title, article_author and related_image.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )
    val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "commentsCount"
    )
    /**
     * The element type is declared nullable, which matches "tickers" being the one optional field.
     */
    val instrumentListAdapter: JsonAdapter<List<NewsArticlesResponse.Instrument>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NewsArticlesResponse.Instrument::class.java),
        emptySet(),
        "instruments"
    )


    override fun fromJson(reader: JsonReader): NewsArticlesResponse.AnalysisArticle {
        reader.beginObject()

        var id: Long? = null
        var title: String? = null
        var timestamp: Long? = null
        var author: String? = null
        var image: String? = null
        var commentsCount: Int? = null
        var instruments: List<NewsArticlesResponse.Instrument>? = null

        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped name first, then value. A repeated known key
            // simply overwrites the earlier value.
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field is rejected here, as soon as it
                    // is read, and not when the object closes.
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "article_ID", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "article_title", reader)
                    }
                }
                2 -> {
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "article_time", reader)
                    }
                }
                3 -> {
                    author = stringAdapter.fromJson(reader)
                    if (author == null) {
                        throw Util.unexpectedNull("author", "article_author", reader)
                    }
                }
                4 -> {
                    image = stringAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull("image", "related_image", reader)
                    }
                }
                5 -> {
                    commentsCount = intAdapter.fromJson(reader)
                    if (commentsCount == null) {
                        throw Util.unexpectedNull("commentsCount", "comments_cnt", reader)
                    }
                }
                // "tickers" gets no null check, so a JSON null and an absent key both leave
                // instruments as null.
                6 -> instruments = instrumentListAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // These checks run only after endObject, so a required key that never appeared is reported
        // by its JSON name. For example, an object lacking "comments_cnt" fails on the last check.
        if (id == null) throw Util.missingProperty("id", "article_ID", reader)
        if (title == null) throw Util.missingProperty("title", "article_title", reader)
        if (timestamp == null) throw Util.missingProperty("timestamp", "article_time", reader)
        if (author == null) throw Util.missingProperty("author", "article_author", reader)
        if (image == null) throw Util.missingProperty("image", "related_image", reader)
        if (commentsCount == null) throw Util.missingProperty("commentsCount", "comments_cnt", reader)

        return NewsArticlesResponse.AnalysisArticle(
            id = id,
            title = title,
            timestamp = timestamp,
            author = author,
            image = image,
            commentsCount = commentsCount,
            instruments = instruments
        )
    }

    override fun toJson(writer: JsonWriter, value: NewsArticlesResponse.AnalysisArticle?) {
        if (value == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        // Keys are written in the same order as the options list, although readers do not depend
        // on that order.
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
        // When instruments is null, the writer's serializeNulls setting decides whether "tickers"
        // appears in the output.
        instrumentListAdapter.toJson(writer, value.instruments)
        writer.endObject()
    }

    /**
     * The capacity 58 equals the length of the appended text.
     */
    override fun toString(): String = buildString(58) { append("GeneratedJsonAdapter(NewsArticlesResponse.AnalysisArticle)") }
}
