/*
 * Reads and writes one news item through Moshi, mapping seven JSON keys such as HEADLINE and
 * news_ID onto AnalysisResponse.NewsItemResponse. fromJson walks the object key by key, matches
 * each name against options, reads the value with one of four shared adapters, and checks after
 * the loop that the five required properties were seen. toJson writes the same seven keys in the
 * same order, so its output reads back through fromJson.
 */
package com.quaterex.investing.feature.economic.event.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnalysisResponse_NewsItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnalysisResponse.NewsItemResponse>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the when
     * branches in fromJson: 0 is HEADLINE, 4 is last_updated_uts and 6 is pro_article.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "HEADLINE", "news_ID", "news_provider_name",
        "related_image", "last_updated_uts", "comments_cnt", "pro_article"
    )

    /**
     * Shared by headline, newsProviderName and relatedImage; a JSON null comes back as null, which
     * fromJson then rejects for all three.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "headline")

    /**
     * Built for the primitive long type and shared by newsId and timestamp.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "newsId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "commentsCount")

    /**
     * The boxed Boolean type lets an absent or null pro_article stay null instead of becoming
     * false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isProArticle")

    override fun fromJson(reader: JsonReader): AnalysisResponse.NewsItemResponse {
        // Each local stays null until its key is read, which lets the checks after the loop find
        // missing keys; if a key repeats, the later value wins.
        var headline: String? = null
        var newsId: Long? = null
        var newsProviderName: String? = null
        var relatedImage: String? = null
        var timestamp: Long? = null
        var commentsCount: String? = null
        var isProArticle: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    headline = stringAdapter.fromJson(reader)
                    // An explicit null for a required key fails at once with unexpectedNull,
                    // naming both the Kotlin property and the JSON key; an absent key is reported
                    // later by missingProperty instead.
                    if (headline == null) {
                        throw Util.unexpectedNull("headline", "HEADLINE", reader)
                    }
                }

                1 -> {
                    newsId = longAdapter.fromJson(reader)
                    if (newsId == null) {
                        throw Util.unexpectedNull("newsId", "news_ID", reader)
                    }
                }

                2 -> {
                    newsProviderName = stringAdapter.fromJson(reader)
                    if (newsProviderName == null) {
                        throw Util.unexpectedNull(
                            "newsProviderName",
                            "news_provider_name",
                            reader
                        )
                    }
                }

                3 -> {
                    relatedImage = stringAdapter.fromJson(reader)
                    if (relatedImage == null) {
                        throw Util.unexpectedNull("relatedImage", "related_image", reader)
                    }
                }

                4 -> {
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "last_updated_uts", reader)
                    }
                }

                // comments_cnt and pro_article are optional: a null or absent value is kept as
                // null and never raises an error.
                5 -> commentsCount = nullableStringAdapter.fromJson(reader)
                6 -> isProArticle = nullableBooleanAdapter.fromJson(reader)
            }
        }

        // The required-key checks run only after endObject, so the whole object is consumed first;
        // for example, an object with every key but news_provider_name passes the loop and fails
        // at the newsProviderName check.
        reader.endObject()

        // Verify required non-null values
        if (headline == null) throw Util.missingProperty("headline", "HEADLINE", reader)
        if (newsId == null) throw Util.missingProperty("newsId", "news_ID", reader)
        if (newsProviderName == null) throw Util.missingProperty(
            "newsProviderName",
            "news_provider_name",
            reader
        )
        if (relatedImage == null) throw Util.missingProperty(
            "relatedImage",
            "related_image",
            reader
        )
        if (timestamp == null) throw Util.missingProperty(
            "timestamp",
            "last_updated_uts",
            reader
        )

        return AnalysisResponse.NewsItemResponse(
            headline = headline,
            newsId = newsId,
            newsProviderName = newsProviderName,
            relatedImage = relatedImage,
            timestamp = timestamp,
            commentsCount = commentsCount,
            isProArticle = isProArticle
        )
    }

    override fun toJson(writer: JsonWriter, value: AnalysisResponse.NewsItemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("HEADLINE")
        stringAdapter.toJson(writer, value.headline)

        writer.name("news_ID")
        longAdapter.toJson(writer, value.newsId)

        writer.name("news_provider_name")
        stringAdapter.toJson(writer, value.newsProviderName)

        writer.name("related_image")
        stringAdapter.toJson(writer, value.relatedImage)

        writer.name("last_updated_uts")
        longAdapter.toJson(writer, value.timestamp)

        writer.name("comments_cnt")
        nullableStringAdapter.toJson(writer, value.commentsCount)

        writer.name("pro_article")
        nullableBooleanAdapter.toJson(writer, value.isProArticle)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnalysisResponse.NewsItemResponse)"
}
