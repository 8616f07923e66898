/*
 * Converts an article object to and from JSON with Moshi, using child adapters that the supplied
 * Moshi instance resolves once in the constructor and reuses on every call. Parsing reads keys in
 * any order into nullable temporaries, fails right away on an explicit JSON null for a required
 * field, and skips unknown keys. Once the object is closed it checks that each required field
 * appeared, then builds the Article. Only pro_article and tickers may be absent or null. Writing
 * emits all nine keys in a fixed order that mirrors the read options.
 */
package com.quaterex.investing.feature.news.pager.articles.data.response

import com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse.Article
import com.quaterex.investing.feature.news.pager.articles.data.response.ArticlesResponse.Instrument
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi-generated JsonAdapter for [ArticlesResponse.Article].
 * Handles required and nullable fields.
 */
class ArticlesResponse_ArticleJsonAdapter(moshi: Moshi) : JsonAdapter<ArticlesResponse.Article>() {
    // JSON keys to read
    private val options: JsonReader.Options = JsonReader.Options.of(
        "news_ID",
        "HEADLINE",
        "last_updated_uts",
        "news_provider_name",
        "pro_article",
        "related_image",
        "related_image_big",
        "comments_cnt",
        "tickers",
    )

    // Adapters for each field
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * One string adapter serves four fields (title, provider name, image and big image), so any
     * change to it affects all of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null for pro_article can be held rather
     * than rejected.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPro")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "commentsCount")
    /**
     * The list type is built with Types.newParameterizedType because List<Instrument> loses its
     * element type at runtime; Moshi then resolves the Instrument adapter for each element.
     */
    private val instrumentsListAdapter: JsonAdapter<List<Instrument>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Instrument::class.java),
        emptySet(),
        "instruments",
    )

    // Parses Article instance from JSON
    override fun fromJson(reader: JsonReader): Article {
        // Temporary variables for reading fields
        var tmpId: Long? = null
        // Every temporary starts as null, so after the loop null means the key never appeared,
        // since explicit nulls for required keys have already thrown.
        var tmpTitle: String? = null
        var tmpTimestamp: Long? = null
        var tmpAuthor: String? = null
        var tmpIsPro: Boolean? = null
        var tmpImage: String? = null
        var tmpBigImage: String? = null
        var tmpCommentsCount: Int? = null
        var tmpInstruments: List<Instrument>? = null

        reader.beginObject() // Start of object

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 if the key is unknown. The
            // branch numbers must follow that list's order; for example, "comments_cnt" is index
            // 7.
            when (reader.selectName(this.options)) {
                0 -> {
                    // News id
                    tmpId = this.longAdapter.fromJson(reader)
                    // This branch catches a key that is present with a null value, which is
                    // reported as unexpectedNull rather than as a missing property.
                    if (tmpId == null) {
                        throw Util.unexpectedNull("id", "news_ID", reader)
                    }
                }
                1 -> {
                    // Article title
                    tmpTitle = this.stringAdapter.fromJson(reader)
                    if (tmpTitle == null) {
                        throw Util.unexpectedNull("title", "HEADLINE", reader)
                    }
                }
                2 -> {
                    // Last updated timestamp
                    tmpTimestamp = this.longAdapter.fromJson(reader)
                    if (tmpTimestamp == null) {
                        throw Util.unexpectedNull("timestamp", "last_updated_uts", reader)
                    }
                }
                3 -> {
                    // Provider name
                    tmpAuthor = this.stringAdapter.fromJson(reader)
                    if (tmpAuthor == null) throw Util.unexpectedNull("author", "news_provider_name", reader)
                }
                // An absent or null pro_article leaves isPro null without raising an error.
                4 -> tmpIsPro = this.booleanAdapter.fromJson(reader) // Optional
                5 -> {
                    tmpImage = this.stringAdapter.fromJson(reader)
                    if (tmpImage == null) {
                        throw Util.unexpectedNull("image", "related_image", reader)
                    }
                }
                6 -> {
                    tmpBigImage = this.stringAdapter.fromJson(reader)
                    if (tmpBigImage == null) {
                        throw Util.unexpectedNull("bigImage", "related_image_big", reader)
                    }
                }
                7 -> {
                    tmpCommentsCount = this.intAdapter.fromJson(reader)
                    if (tmpCommentsCount == null) {
                        throw Util.unexpectedNull("commentsCount", "comments_cnt", reader)
                    }
                }
                // Tickers are optional, so a null or missing list passes through as null
                // instruments.
                8 -> tmpInstruments = this.instrumentsListAdapter.fromJson(reader) // Optional
                -1 -> {
                    // After -1 the name has not been consumed, so it is skipped first. skipValue
                    // then discards the value whatever its shape, whether object, array or scalar,
                    // so the loop can carry on with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject() // End of object

        // Validate required fields
        var result: Article
        // The checks run in field order, so only the first missing field is reported; if both
        // HEADLINE and related_image are absent, the error names title.
        if (tmpId == null) {
            throw Util.missingProperty("id", "news_ID", reader)
        } else {
            if (tmpTitle == null) {
                throw Util.missingProperty("title", "HEADLINE", reader)
            } else {
                if (tmpTimestamp == null) {
                    throw Util.missingProperty("timestamp", "last_updated_uts", reader)
                } else {
                    if (tmpAuthor == null) {
                        throw Util.missingProperty("author", "news_provider_name", reader)
                    } else {
                        if (tmpImage == null) {
                            throw Util.missingProperty("image", "related_image", reader)
                        } else {
                            if (tmpBigImage == null) {
                                throw Util.missingProperty("bigImage", "related_image_big", reader)
                            } else {
                                if (tmpCommentsCount == null) {
                                    throw Util.missingProperty("commentsCount", "comments_cnt", reader)
                                } else {
                                    // Create Article instance
                                    result = Article(
                                        tmpId,
                                        tmpTitle,
                                        tmpTimestamp,
                                        tmpAuthor,
                                        tmpIsPro,
                                        tmpImage,
                                        tmpBigImage,
                                        tmpCommentsCount,
                                        tmpInstruments,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // This point is reached only when all seven required fields are non-null.
        return result
    }

    // Serializes Article instance to JSON
    override fun toJson(writer: JsonWriter, value: Article?) {
        // Ensure non-null Article
        if (value == null) {
            // This adapter rejects a null value itself; a caller that needs to write null must
            // wrap it with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The optional fields are written even when null; whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject() // Start of JSON object
        // These key strings must stay identical to the options list, or a written article will not
        // read back.
        writer.name("news_ID")
        this.longAdapter.toJson(writer, value.id)

        writer.name("HEADLINE")
        this.stringAdapter.toJson(writer, value.title)

        writer.name("last_updated_uts")
        this.longAdapter.toJson(writer, value.timestamp)

        writer.name("news_provider_name")
        this.stringAdapter.toJson(writer, value.author)

        writer.name("pro_article")
        this.booleanAdapter.toJson(writer, value.isPro)

        writer.name("related_image")
        this.stringAdapter.toJson(writer, value.image)

        writer.name("related_image_big")
        this.stringAdapter.toJson(writer, value.bigImage)

        writer.name("comments_cnt")
        this.intAdapter.toJson(writer, value.commentsCount)

        writer.name("tickers")
        this.instrumentsListAdapter.toJson(writer, value.instruments)
        writer.endObject() // End of JSON object
    }

    // Helpful for debugging
    override fun toString(): String {
        // The capacity 46 equals the exact length of the result: 20 for "GeneratedJsonAdapter", 24
        // for "ArticlesResponse.Article" and 2 for the parentheses.
        return buildString(46) {
            append("GeneratedJsonAdapter")
            append('(').append("ArticlesResponse.Article").append(')')
        }
    }
}
