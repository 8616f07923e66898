/*
 * Converts between JSON objects and RelatedArticlesResponse.NewsItem values using Moshi. fromJson
 * walks the object's keys once and matches each against the options table. It decodes each value
 * with one of five delegate adapters and keeps it in a local variable. Only after the object
 * closes does it check that every required property was seen, and then it builds the item. toJson
 * writes the same twenty-one keys back, in the options order, through the same delegates. The
 * delegates are fetched from the Moshi instance once, at construction, so one adapter instance
 * serves every later call.
 */
package com.quaterex.investing.feature.article.details.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RelatedArticlesResponse_NewsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelatedArticlesResponse.NewsItem>() {

    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * numbered branches in fromJson. The spellings must also match the JSON exactly, including
     * upper-case HEADLINE and BODY. A key spelled any other way falls into the -1 branch, and its
     * property is then reported missing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "news_ID",
        "hash",
        "providerId",
        "itemCategoryTags",
        "news_provider_name",
        "last_updated",
        "last_updated_uts",
        "type",
        "HEADLINE",
        "BODY",
        "news_link",
        "third_party_url",
        "related_image",
        "related_image_big",
        "vid_filename",
        "comments_cnt",
        "is_partial",
        "itemType",
        "news_type",
        "tickers",
        "pro_article"
    )

    /**
     * Decodes both news_ID and last_updated_uts, which are the only two Long properties; the
     * "newsId" label does not limit it to that one property.
     */
    private val newsIdAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "newsId"
    )

    /**
     * One String adapter serves every required text property, not just hash. The callers in
     * fromJson check its result for null and turn a JSON null into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "hash"
    )

    /**
     * Used only for third_party_url and vid_filename, the two text properties that may be null or
     * absent. Its result is stored without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "thirdPartyUrl"
    )

    /**
     * Builds the List<Ticker> type at runtime so Moshi can look up a list adapter. Each element is
     * decoded by whatever Ticker adapter this Moshi instance supplies. An empty array is accepted.
     */
    private val tickersAdapter: JsonAdapter<List<RelatedArticlesResponse.Ticker>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            RelatedArticlesResponse.Ticker::class.java
        ),
        emptySet(),
        "tickers"
    )

    /**
     * javaObjectType requests the boxed Boolean rather than the primitive boolean, so a JSON null
     * for pro_article decodes to null instead of failing.
     */
    private val proArticleAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "proArticle"
    )

    /**
     * Expects the reader to be at the start of an object. When a required key is absent or holds
     * JSON null, it throws through Moshi's Util helpers, naming both the Kotlin property and the
     * JSON key together with the reader's path.
     */
    override fun fromJson(reader: JsonReader): RelatedArticlesResponse.NewsItem {
        reader.beginObject()

        // Each local starts as null, meaning not yet seen. For the three optional properties, null
        // is also the final value when their key never appears.
        var newsId: Long? = null
        var hash: String? = null
        var providerId: String? = null
        var itemCategoryTags: String? = null
        var newsProviderName: String? = null
        var lastUpdated: String? = null
        var lastUpdatedUts: Long? = null
        var type: String? = null
        var headline: String? = null
        var body: String? = null
        var newsLink: String? = null
        var thirdPartyUrl: String? = null
        var relatedImage: String? = null
        var relatedImageBig: String? = null
        var vidFilename: String? = null
        var commentsCnt: String? = null
        var isPartial: String? = null
        var itemType: String? = null
        var newsType: String? = null
        var tickers: List<RelatedArticlesResponse.Ticker>? = null
        var proArticle: Boolean? = null

        // Keys may arrive in any order. If a key appears twice, the later value overwrites the
        // earlier one, because each branch simply assigns.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    newsId = newsIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newsId", "news_ID", reader)
                }

                1 -> {
                    // An explicit null fails here at once, while an absent key is caught only
                    // later by missingProperty, giving a different message. For example, {"hash":
                    // null} fails in this branch, whereas an object with no hash key fails when
                    // the item is built.
                    hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "hash", reader)
                }

                2 -> {
                    providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId", "providerId", reader)
                }

                3 -> {
                    itemCategoryTags = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "itemCategoryTags",
                        "itemCategoryTags",
                        reader
                    )
                }

                4 -> {
                    newsProviderName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "newsProviderName",
                        "news_provider_name",
                        reader
                    )
                }

                5 -> {
                    lastUpdated = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastUpdated",
                        "last_updated",
                        reader
                    )
                }

                6 -> {
                    // last_updated_uts reuses the Long adapter declared for news_ID.
                    lastUpdatedUts = newsIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastUpdatedUts",
                        "last_updated_uts",
                        reader
                    )
                }

                7 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }

                8 -> {
                    headline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headline", "HEADLINE", reader)
                }

                9 -> {
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "BODY", reader)
                }

                10 -> {
                    newsLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newsLink", "news_link", reader)
                }

                11 -> {
                    // There is no null check, so an explicit null and a missing key both leave
                    // thirdPartyUrl null.
                    thirdPartyUrl = nullableStringAdapter.fromJson(reader)
                }

                12 -> {
                    relatedImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "relatedImage",
                        "related_image",
                        reader
                    )
                }

                13 -> {
                    relatedImageBig = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "relatedImageBig",
                        "related_image_big",
                        reader
                    )
                }

                14 -> {
                    vidFilename = nullableStringAdapter.fromJson(reader)
                }

                15 -> {
                    commentsCnt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "commentsCnt",
                        "comments_cnt",
                        reader
                    )
                }

                16 -> {
                    isPartial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isPartial",
                        "is_partial",
                        reader
                    )
                }

                17 -> {
                    itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType", "itemType", reader)
                }

                18 -> {
                    newsType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newsType", "news_type", reader)
                }

                19 -> {
                    tickers = tickersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tickers", "tickers", reader)
                }

                20 -> {
                    // pro_article is optional like third_party_url and vid_filename, so proArticle
                    // reaches the constructor exactly as read, possibly null.
                    proArticle = proArticleAdapter.fromJson(reader)
                }

                -1 -> {
                    // When no option matches, selectName leaves the name unconsumed. Both the name
                    // and its value must therefore be skipped before the loop can read the next
                    // key, which lets unknown keys pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace so the reader is positioned after this object for whatever
        // reads next, such as the next element of an enclosing array.
        reader.endObject()
        // Required properties are checked only here, after the whole object has been consumed.
        // Arguments are evaluated in the order written, so the first missing property in this list
        // is the one reported.
        return RelatedArticlesResponse.NewsItem(
            newsId = newsId ?: throw Util.missingProperty("newsId", "news_ID", reader),
            hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
            providerId = providerId ?: throw Util.missingProperty("providerId", "providerId", reader),
            itemCategoryTags = itemCategoryTags ?: throw Util.missingProperty("itemCategoryTags", "itemCategoryTags", reader),
            newsProviderName = newsProviderName ?: throw Util.missingProperty("newsProviderName", "news_provider_name", reader),
            lastUpdated = lastUpdated ?: throw Util.missingProperty("lastUpdated", "last_updated", reader),
            lastUpdatedUts = lastUpdatedUts ?: throw Util.missingProperty("lastUpdatedUts", "last_updated_uts", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            headline = headline ?: throw Util.missingProperty("headline", "HEADLINE", reader),
            body = body ?: throw Util.missingProperty("body", "BODY", reader),
            newsLink = newsLink ?: throw Util.missingProperty("newsLink", "news_link", reader),
            thirdPartyUrl = thirdPartyUrl,
            relatedImage = relatedImage ?: throw Util.missingProperty("relatedImage", "related_image", reader),
            relatedImageBig = relatedImageBig ?: throw Util.missingProperty(
                "relatedImageBig",
                "related_image_big",
                reader
            ),
            vidFilename = vidFilename,
            commentsCnt = commentsCnt ?: throw Util.missingProperty("commentsCnt", "comments_cnt", reader),
            isPartial = isPartial ?: throw Util.missingProperty("isPartial", "is_partial", reader),
            itemType = itemType ?: throw Util.missingProperty("itemType", "itemType", reader),
            newsType = newsType ?: throw Util.missingProperty("newsType", "news_type", reader),
            tickers = tickers ?: throw Util.missingProperty("tickers", "tickers", reader),
            proArticle = proArticle
        )
    }

    /**
     * A null value throws rather than being written as JSON null; callers that must write null
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RelatedArticlesResponse.NewsItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes every key in the same order as options, using the same delegate per property as
        // fromJson. Reading the output back with fromJson therefore matches each key to its
        // property.
        writer.beginObject()
        writer.name("news_ID")
        newsIdAdapter.toJson(writer, value_.newsId)
        writer.name("hash")
        stringAdapter.toJson(writer, value_.hash)
        writer.name("providerId")
        stringAdapter.toJson(writer, value_.providerId)
        writer.name("itemCategoryTags")
        stringAdapter.toJson(writer, value_.itemCategoryTags)
        writer.name("news_provider_name")
        stringAdapter.toJson(writer, value_.newsProviderName)
        writer.name("last_updated")
        stringAdapter.toJson(writer, value_.lastUpdated)
        writer.name("last_updated_uts")
        newsIdAdapter.toJson(writer, value_.lastUpdatedUts)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("HEADLINE")
        stringAdapter.toJson(writer, value_.headline)
        writer.name("BODY")
        stringAdapter.toJson(writer, value_.body)
        writer.name("news_link")
        stringAdapter.toJson(writer, value_.newsLink)
        writer.name("third_party_url")
        // A null thirdPartyUrl is passed to the writer as null. Whether the key then appears as
        // null or is dropped depends on the writer's serializeNulls setting. The same holds for
        // vid_filename and pro_article.
        nullableStringAdapter.toJson(writer, value_.thirdPartyUrl)
        writer.name("related_image")
        stringAdapter.toJson(writer, value_.relatedImage)
        writer.name("related_image_big")
        stringAdapter.toJson(writer, value_.relatedImageBig)
        writer.name("vid_filename")
        nullableStringAdapter.toJson(writer, value_.vidFilename)
        writer.name("comments_cnt")
        stringAdapter.toJson(writer, value_.commentsCnt)
        writer.name("is_partial")
        stringAdapter.toJson(writer, value_.isPartial)
        writer.name("itemType")
        stringAdapter.toJson(writer, value_.itemType)
        writer.name("news_type")
        stringAdapter.toJson(writer, value_.newsType)
        writer.name("tickers")
        tickersAdapter.toJson(writer, value_.tickers)
        writer.name("pro_article")
        proArticleAdapter.toJson(writer, value_.proArticle)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 54 equals the length of the text built here: 21 characters for the
        // prefix, 32 for the class name and 1 for the closing parenthesis.
        return buildString(54) {
            append("GeneratedJsonAdapter(").append("RelatedArticlesResponse.NewsItem").append(')')
        }
    }
}
