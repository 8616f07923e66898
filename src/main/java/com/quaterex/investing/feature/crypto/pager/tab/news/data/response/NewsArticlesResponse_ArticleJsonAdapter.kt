/*
 * Reads and writes NewsArticlesResponse.Article, one news item, as a JSON object with nine known
 * keys. fromJson matches each key by index, stores the value in a nullable local, and rejects
 * explicit nulls for required fields. After the object closes it rejects any required key that
 * never appeared. Two fields are optional: "pro_article" and "tickers". toJson emits all nine keys
 * in the order of the options list.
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
 * データクラスの[NewsArticlesResponse.Article]と
 * JSONとの相互変換を行う[JsonAdapter]の実装クラス。
 */
class NewsArticlesResponse_ArticleJsonAdapter(moshi: Moshi): JsonAdapter<NewsArticlesResponse.Article>() {

    /**
     * Each name's index is the number matched by the when branches in fromJson. For example,
     * "pro_article" is 4 and "comments_cnt" is 7, so any edit here must keep the two in step.
     */
    val options = Options.of("news_ID", "HEADLINE", "last_updated_uts" ,"news_provider_name", "pro_article", "related_image" ,"related_image_big", "comments_cnt", "tickers")

    /**
     * This adapter is shared by news_ID and last_updated_uts.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )
    /**
     * This one string adapter decodes HEADLINE, news_provider_name, related_image and
     * related_image_big.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )
    /**
     * Using the boxed Boolean type gives a nullable adapter, so "pro_article" may be null or
     * missing without failing.
     */
    val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isPro"
    )
    val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "commentsCount"
    )
    val instrumentListAdapter: JsonAdapter<List<NewsArticlesResponse.Instrument>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NewsArticlesResponse.Instrument::class.java),
        emptySet(),
        "instruments"
    )


    override fun fromJson(reader: JsonReader): NewsArticlesResponse.Article {
        reader.beginObject()

        var id: Long? = null
        var title: String? = null
        var timestamp: Long? = null
        var author: String? = null
        var isPro: Boolean? = null
        var image: String? = null
        var bigImage: String? = null
        var commentsCount: Int? = null
        var instruments: List<NewsArticlesResponse.Instrument>? = null

        while (reader.hasNext()) {
            // A name not in options returns -1 and is left unconsumed, hence the skipName before
            // skipValue. A duplicate key overwrites the value read earlier.
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "news_ID", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "HEADLINE", reader)
                    }
                }
                2 -> {
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "last_updated_uts", reader)
                    }
                }
                3 -> {
                    author = stringAdapter.fromJson(reader)
                    if (author == null) {
                        throw Util.unexpectedNull("author", "news_provider_name", reader)
                    }
                }
                4 -> {
                    // isPro has no null check and no missing-property check, so an article without
                    // "pro_article" is built with isPro null.
                    isPro = booleanAdapter.fromJson(reader)
                }
                5 -> {
                    image = stringAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull("image", "related_image", reader)
                    }
                }
                6 -> {
                    // The big image is required in the same way as the regular image, even though
                    // both come from separate keys.
                    bigImage = stringAdapter.fromJson(reader)
                    if (bigImage == null) {
                        throw Util.unexpectedNull("bigImage", "related_image_big", reader)
                    }
                }
                7 -> {
                    commentsCount = intAdapter.fromJson(reader)
                    if (commentsCount == null) {
                        throw Util.unexpectedNull("commentsCount", "comments_cnt", reader)
                    }
                }
                // "tickers" accepts both JSON null and an absent key, which leaves instruments as
                // null.
                8 -> instruments = instrumentListAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // These checks run only after the whole object has been consumed, so a missing key is
        // reported even if later keys were valid. For example, an item without "related_image_big"
        // fails on the sixth check.
        if (id == null) throw Util.missingProperty("id", "news_ID", reader)
        if (title == null) throw Util.missingProperty("title", "HEADLINE", reader)
        if (timestamp == null) throw Util.missingProperty("timestamp", "last_updated_uts", reader)
        if (author == null) throw Util.missingProperty("author", "news_provider_name", reader)
        if (image == null) throw Util.missingProperty("image", "related_image", reader)
        if (bigImage == null) throw Util.missingProperty("bigImage", "related_image_big", reader)
        if (commentsCount == null) throw Util.missingProperty("commentsCount", "comments_cnt", reader)

        return NewsArticlesResponse.Article(
            id = id,
            title = title,
            timestamp = timestamp,
            author = author,
            isPro = isPro,
            image = image,
            bigImage = bigImage,
            commentsCount = commentsCount,
            instruments = instruments
        )
    }

    override fun toJson(writer: JsonWriter, value: NewsArticlesResponse.Article?) {
        if (value == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("news_ID")
        longAdapter.toJson(writer, value.id)
        writer.name("HEADLINE")
        stringAdapter.toJson(writer, value.title)
        writer.name("last_updated_uts")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("news_provider_name")
        stringAdapter.toJson(writer, value.author)
        writer.name("pro_article")
        // When isPro is null, the writer's serializeNulls setting decides whether "pro_article" is
        // emitted.
        booleanAdapter.toJson(writer, value.isPro)
        writer.name("related_image")
        stringAdapter.toJson(writer, value.image)
        writer.name("related_image_big")
        stringAdapter.toJson(writer, value.bigImage)
        writer.name("comments_cnt")
        intAdapter.toJson(writer, value.commentsCount)
        writer.name("tickers")
        instrumentListAdapter.toJson(writer, value.instruments)
        writer.endObject()
    }

    /**
     * The capacity 50 matches the length of the appended text.
     */
    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(NewsArticlesResponse.Article)") }
}
