/*
 * Reads and writes NewsAnalysisResponse JSON through Moshi's streaming API. The constructor asks
 * Moshi once for one adapter per value type, and fields of the same type share it: longAdapter
 * serves id and publishDate, and intAdapter serves domainId and commentsCount. fromJson walks the
 * object and collects each field into a nullable local. Once the object closes, it builds the
 * result and checks that every required field was seen. toJson writes the nine fields in
 * declaration order.
 */
package com.quaterex.investing.feature.instrument.overview.news.analysis.data.response

import unnamed.ArticleType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NewsAnalysisResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NewsAnalysisResponse>() {
    /**
     * Positions must line up with the when branches in fromJson, from index 0 for id to index 8
     * for article_type. Reordering one without the other sends values to the wrong field or
     * adapter.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "is_pro", "domain_id", "publish_date",
        "comments_count", "provider_name", "author_name", "article_type")

    /**
     * Shared by id and publish_date, both of which are Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "id")

    /**
     * Non-null string adapter used for both title and provider_name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "isPro")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "domainId")

    /**
     * A separate nullable adapter, so author_name may be JSON null; it is the only field allowed
     * to be.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "authorName")

    private val articleTypeAdapter: JsonAdapter<ArticleType> = moshi.adapter(ArticleType::class.java,
        emptySet(), "articleType")

    override fun fromJson(reader: JsonReader): NewsAnalysisResponse {
        // Every local starts as null, so after the loop a null means the key never appeared. If a
        // key appears twice, its last value wins.
        var id: Long? = null
        var title: String? = null
        var isPro: Boolean? = null
        var domainId: Int? = null
        var publishDate: Long? = null
        var commentsCount: Int? = null
        var providerName: String? = null
        var authorName: String? = null
        var articleType: ArticleType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For a required field, a null result from the adapter throws at once. The error
                // reports both the Kotlin name and the JSON key, for example isPro and is_pro.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> isPro = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isPro", "is_pro", reader)
                3 -> domainId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("domainId", "domain_id", reader)
                4 -> publishDate = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("publishDate", "publish_date", reader)
                5 -> commentsCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("commentsCount", "comments_count", reader)
                6 -> providerName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("providerName", "provider_name", reader)
                // Only author_name has no null check, so a JSON null and an absent key both give
                // null.
                7 -> authorName = nullableStringAdapter.fromJson(reader)
                8 -> articleType = articleTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("articleType", "article_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Can only run after the loop has consumed every name and value, which leaves the reader
        // at the closing brace.
        reader.endObject()
        // A required field that was never seen throws a missing-property error here. For example,
        // a body without comments_count fails even if the other eight keys are present.
        return NewsAnalysisResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            isPro = isPro ?: throw Util.missingProperty("isPro", "is_pro", reader),
            domainId = domainId ?: throw Util.missingProperty("domainId", "domain_id", reader),
            publishDate = publishDate ?: throw Util.missingProperty("publishDate", "publish_date", reader),
            commentsCount = commentsCount ?: throw Util.missingProperty("commentsCount",
                "comments_count", reader),
            providerName = providerName ?: throw Util.missingProperty("providerName",
                "provider_name", reader),
            authorName = authorName,
            articleType = articleType ?: throw Util.missingProperty("articleType",
                "article_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NewsAnalysisResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("is_pro")
        booleanAdapter.toJson(writer, value.isPro)
        writer.name("domain_id")
        intAdapter.toJson(writer, value.domainId)
        writer.name("publish_date")
        longAdapter.toJson(writer, value.publishDate)
        writer.name("comments_count")
        intAdapter.toJson(writer, value.commentsCount)
        writer.name("provider_name")
        stringAdapter.toJson(writer, value.providerName)
        writer.name("author_name")
        // authorName may be null here, and the nullable adapter hands it to the writer as a null
        // value.
        nullableStringAdapter.toJson(writer, value.authorName)
        writer.name("article_type")
        articleTypeAdapter.toJson(writer, value.articleType)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, which shows up in logs; the number only
     * presizes the builder.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("NewsAnalysisResponse").append(')')
    }
}
