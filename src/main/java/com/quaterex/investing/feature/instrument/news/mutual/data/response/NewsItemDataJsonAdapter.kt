/*
 * Converts a single news item between JSON and NewsItemData. fromJson matches each key against a
 * fixed name table, parses its value with one of four typed adapters and keeps it in a nullable
 * local; after the object closes every field must have been seen, or construction fails with
 * JsonDataException. Adapters are shared by type, so the three string fields use the headline
 * adapter and both Long fields use the last-updated adapter. toJson writes all seven keys in
 * declaration order.
 */
package com.quaterex.investing.feature.instrument.news.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NewsItemDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsItemData>() {

    /**
     * Name order fixes the indices 0 to 6 used in fromJson; matching is exact, so "HEADLINE" must
     * stay upper case to match the payload.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comments_cnt", "HEADLINE", "last_updated_uts", "news_ID", "news_provider_name", "pro_article", "related_image_big")

    /**
     * javaPrimitiveType is non-null for Int, Long and Boolean, so these !! never throw.
     */
    private val commentsCountAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "commentsCount")

    private val headlineAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "headline")

    /**
     * Primitive long adapter, also used for news_ID because both fields are Long.
     */
    private val lastUpdatedUtsAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "lastUpdatedUts")

    private val proArticleAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "proArticle")

    override fun fromJson(reader: JsonReader): NewsItemData {
        // Every local starts null; after the loop a null means the key was missing, since a JSON
        // null is rejected in its own branch.
        var commentsCount: Int? = null
        var headline: String? = null
        var lastUpdatedUts: Long? = null
        var newsID: Long? = null
        var newsProviderName: String? = null
        var proArticle: Boolean? = null
        var relatedImageBig: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    commentsCount = commentsCountAdapter.fromJson(reader)
                    if (commentsCount == null) throw unexpectedNull("commentsCount", "comments_cnt",
                        reader)
                }
                1 -> {
                    headline = headlineAdapter.fromJson(reader)
                    if (headline == null) throw unexpectedNull("headline", "HEADLINE", reader)
                }
                2 -> {
                    // A non-integer number such as 1.5 makes the reader throw before this null
                    // check is reached.
                    lastUpdatedUts = lastUpdatedUtsAdapter.fromJson(reader)
                    if (lastUpdatedUts == null) throw unexpectedNull("lastUpdatedUts",
                        "last_updated_uts", reader)
                }
                3 -> {
                    newsID = lastUpdatedUtsAdapter.fromJson(reader)
                    if (newsID == null) throw unexpectedNull("newsID", "news_ID", reader)
                }
                4 -> {
                    // The provider name reuses the String adapter named after headline, but the
                    // names passed to unexpectedNull still point at news_provider_name.
                    newsProviderName = headlineAdapter.fromJson(reader)
                    if (newsProviderName == null) throw unexpectedNull("newsProviderName",
                        "news_provider_name", reader)
                }
                5 -> {
                    proArticle = proArticleAdapter.fromJson(reader)
                    if (proArticle == null) throw unexpectedNull("proArticle", "pro_article", reader)
                }
                6 -> {
                    relatedImageBig = headlineAdapter.fromJson(reader)
                    if (relatedImageBig == null) throw unexpectedNull("relatedImageBig",
                        "related_image_big", reader)
                }
                -1 -> {
                    // Keys outside the table are skipped, name and value, leaving the reader on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: an item lacking "pro_article" parses every other key, then fails here with a
        // missing-property error naming proArticle and pro_article.
        return NewsItemData(commentsCount = commentsCount ?: throw missingProperty("commentsCount",
            "comments_cnt", reader),
            headline = headline ?: throw missingProperty("headline", "HEADLINE", reader),
            lastUpdatedUts = lastUpdatedUts ?: throw missingProperty("lastUpdatedUts",
                "last_updated_uts", reader),
            newsID = newsID ?: throw missingProperty("newsID", "news_ID", reader),
            newsProviderName = newsProviderName ?: throw missingProperty("newsProviderName",
                "news_provider_name", reader),
            proArticle = proArticle ?: throw missingProperty("proArticle", "pro_article", reader),
            relatedImageBig = relatedImageBig ?: throw missingProperty("relatedImageBig",
                "related_image_big", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NewsItemData?) {
        // Null input is rejected; callers that need to write null must wrap the adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        // Keys are written in declaration order, though fromJson accepts them in any order.
        writer.name("comments_cnt")
        commentsCountAdapter.toJson(writer, value.commentsCount)

        writer.name("HEADLINE")
        headlineAdapter.toJson(writer, value.headline)

        writer.name("last_updated_uts")
        lastUpdatedUtsAdapter.toJson(writer, value.lastUpdatedUts)

        writer.name("news_ID")
        lastUpdatedUtsAdapter.toJson(writer, value.newsID)

        writer.name("news_provider_name")
        headlineAdapter.toJson(writer, value.newsProviderName)

        writer.name("pro_article")
        proArticleAdapter.toJson(writer, value.proArticle)

        writer.name("related_image_big")
        headlineAdapter.toJson(writer, value.relatedImageBig)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NewsItemData)"
}
