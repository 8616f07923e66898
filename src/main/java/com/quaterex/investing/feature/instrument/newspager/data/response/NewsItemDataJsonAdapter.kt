/*
 * Converts NewsItemData to and from a JSON object. fromJson reads the object key by key, matches
 * each key against a fixed option list and decodes its value with one of four shared type
 * adapters. Once the object closes, it builds the data class and fails on any absent field. toJson
 * writes all seven keys back under the same names.
 */
package com.quaterex.investing.feature.instrument.newspager.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NewsItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<NewsItemData>() {

    /**
     * Order matters here: selectName returns the position of the matched key, so "news_ID" yields
     * 3, and the list must stay in step with the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "comments_cnt",
        "HEADLINE",
        "last_updated_uts",
        "news_ID",
        "news_provider_name",
        "pro_article",
        "related_image_big",
    )

    /**
     * There is one adapter per value type, reused by every field of that type; for example,
     * longAdapter serves both lastUpdatedUts and newsID.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(), "commentsCount",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "headline",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!,
        emptySet(), "lastUpdatedUts",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "proArticle",
    )

    override fun fromJson(reader: JsonReader): NewsItemData {
        // Each slot stays null until its key is read, which is how a missing key is told apart
        // from a present one at the end.
        var commentsCount: Int? = null
        var headline: String? = null
        var lastUpdatedUts: Long? = null
        var newsID: Long? = null
        var newsProviderName: String? = null
        var proArticle: Boolean? = null
        var relatedImageBig: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value, since
            // each branch only assigns.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a field is rejected with an exception instead of being
                    // stored, because a stored null would look like a missing key.
                    commentsCount = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "commentsCount",
                        "comments_cnt", reader,
                    )
                }

                1 -> {
                    headline = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "headline",
                        "HEADLINE", reader,
                    )
                }

                2 -> {
                    lastUpdatedUts = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "lastUpdatedUts",
                        "last_updated_uts", reader,
                    )
                }

                3 -> {
                    newsID = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "newsID",
                        "news_ID", reader,
                    )
                }

                4 -> {
                    newsProviderName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "newsProviderName",
                        "news_provider_name", reader,
                    )
                }

                5 -> {
                    proArticle = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "proArticle",
                        "pro_article", reader,
                    )
                }

                6 -> {
                    relatedImageBig = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "relatedImageBig", "related_image_big",
                        reader,
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unmatched name and its whole value are consumed, even a nested
                    // object or array, so the loop stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any slot still null here was absent from the object, and missingProperty names both the
        // Kotlin property and its JSON key in the error.
        return NewsItemData(
            commentsCount = commentsCount ?: throw missingProperty(
                "commentsCount",
                "comments_cnt", reader,
            ),
            headline = headline ?: throw missingProperty("headline", "HEADLINE", reader),
            lastUpdatedUts = lastUpdatedUts ?: throw missingProperty(
                "lastUpdatedUts",
                "last_updated_uts", reader,
            ),
            newsID = newsID ?: throw missingProperty("newsID", "news_ID", reader),
            newsProviderName = newsProviderName ?: throw missingProperty(
                "newsProviderName",
                "news_provider_name", reader,
            ),
            proArticle = proArticle ?: throw missingProperty("proArticle", "pro_article", reader),
            relatedImageBig = relatedImageBig ?: throw missingProperty(
                "relatedImageBig", "related_image_big",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewsItemData?) {
        // The data class has no nullable fields, so a null value is refused outright instead of
        // being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written under the same keys that fromJson accepts, so the output reads
        // back through this adapter.
        writer.beginObject()
        writer.name("comments_cnt")
        intAdapter.toJson(writer, value_.commentsCount)
        writer.name("HEADLINE")
        stringAdapter.toJson(writer, value_.headline)
        writer.name("last_updated_uts")
        longAdapter.toJson(writer, value_.lastUpdatedUts)
        writer.name("news_ID")
        longAdapter.toJson(writer, value_.newsID)
        writer.name("news_provider_name")
        stringAdapter.toJson(writer, value_.newsProviderName)
        writer.name("pro_article")
        booleanAdapter.toJson(writer, value_.proArticle)
        writer.name("related_image_big")
        stringAdapter.toJson(writer, value_.relatedImageBig)
        writer.endObject()
    }

    /**
     * The capacity of 34 is exactly the text length: 21 characters for the prefix, 12 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("NewsItemData").append(')')
    }
}
