/*
 * Converts HoldingsNews to and from JSON with Moshi. fromJson reads one object, matching each key
 * against options and storing its value in a local nullable variable. Six keys are required: an
 * explicit null fails as it is read, and absence fails once the object ends. The other fourteen
 * keys end as null when absent. toJson writes all twenty keys back in options order. The five
 * adapters built in the constructor are the only state and are shared by both directions.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class HoldingsNewsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HoldingsNews>() {
    /**
     * Positions here are the branch numbers in fromJson, from news_ID at 0 to tickers at 19. Keys
     * match case-sensitively, so a lower-case "headline" would be skipped as unknown.
     */
    val options: JsonReader.Options = JsonReader.Options.of("news_ID", "hash",
        "providerId", "itemCategoryTags", "news_provider_name", "last_updated",
        "last_updated_uts", "type", "HEADLINE", "BODY", "news_link", "third_party_url",
        "related_image", "related_image_big", "comments_cnt", "is_partial", "itemType",
        "news_type", "pro_article", "tickers")

    /**
     * Shared by news_ID and last_updated_uts, both required.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "newsID")
    /**
     * Serves the thirteen optional string keys, each stored without a null check.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "hash")

    // Used for the string properties that must not be null
    val requiredStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "newsProviderName")
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "proArticle")

    /**
     * Built for List<NewsTickers> so that elements are read through the adapter Moshi supplies for
     * NewsTickers. An absent key leaves tickers null, while an empty array gives an empty list.
     */
    val tickersAdapter: JsonAdapter<List<NewsTickers>?> = moshi.adapter(Types
        .newParameterizedType(List::class.java, NewsTickers::class.java), emptySet(), "tickers")

    /**
     * Every local starts null so that fromJson can tell a key that never appeared from one that
     * did. For a repeated key, the last value wins.
     */
    override fun fromJson(reader: JsonReader): HoldingsNews {
        var newsID: Long? = null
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
        var commentsCount: String? = null
        var isPartial: String? = null
        var itemType: String? = null
        var newsType: String? = null
        var proArticle: Boolean? = null
        var tickers: List<NewsTickers>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required keys throw unexpectedNull on an explicit null as soon as it is read,
                // naming both the property and the JSON key. For example, "news_ID": null fails
                // here rather than at construction.
                0 -> newsID = longAdapter.fromJson(reader) ?: throw unexpectedNull("newsID",
                    "news_ID", reader)

                // Optional keys store whatever the adapter returns, so an absent key and a null
                // result both end as null in the result.
                1 -> hash = stringAdapter.fromJson(reader)

                2 -> providerId = stringAdapter.fromJson(reader)

                3 -> itemCategoryTags = stringAdapter.fromJson(reader)

                4 -> newsProviderName = requiredStringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("newsProviderName", "news_provider_name", reader)

                5 -> lastUpdated = stringAdapter.fromJson(reader)

                6 -> lastUpdatedUts = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("lastUpdatedUts", "last_updated_uts", reader)

                7 -> type = stringAdapter.fromJson(reader)

                8 -> headline = requiredStringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("headline", "HEADLINE", reader)

                9 -> body = stringAdapter.fromJson(reader)

                10 -> newsLink = stringAdapter.fromJson(reader)

                11 -> thirdPartyUrl = stringAdapter.fromJson(reader)

                12 -> relatedImage = stringAdapter.fromJson(reader)

                13 -> relatedImageBig = requiredStringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("relatedImageBig", "related_image_big", reader)

                14 -> commentsCount = stringAdapter.fromJson(reader)

                15 -> isPartial = stringAdapter.fromJson(reader)

                16 -> itemType = stringAdapter.fromJson(reader)

                17 -> newsType = stringAdapter.fromJson(reader)

                18 -> proArticle = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("proArticle", "pro_article", reader)

                19 -> tickers = tickersAdapter.fromJson(reader)

                -1 -> {
                    // selectName did not consume the unmatched name, so skipName comes first.
                    // skipValue then discards the value, whether it is a scalar, an array or a
                    // nested object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject, so a required key that never appeared throws missingProperty here.
        // The checks run in argument order, so with both news_ID and HEADLINE absent, the error
        // names newsID.
        return HoldingsNews(
            newsID = newsID ?: throw missingProperty("newsID", "news_ID", reader),
            hash = hash,
            providerId = providerId,
            itemCategoryTags = itemCategoryTags,
            newsProviderName = newsProviderName ?: throw missingProperty("newsProviderName",
                "news_provider_name", reader),
            lastUpdated = lastUpdated,
            lastUpdatedUts = lastUpdatedUts ?: throw missingProperty("lastUpdatedUts",
                "last_updated_uts", reader),
            type = type,
            headline = headline ?: throw missingProperty("headline", "HEADLINE", reader),
            body = body,
            newsLink = newsLink,
            thirdPartyUrl = thirdPartyUrl,
            relatedImage = relatedImage,
            relatedImageBig = relatedImageBig ?: throw missingProperty("relatedImageBig",
                "related_image_big", reader),
            commentsCount = commentsCount,
            isPartial = isPartial,
            itemType = itemType,
            newsType = newsType,
            proArticle = proArticle ?: throw missingProperty("proArticle", "pro_article", reader),
            tickers = tickers
        )
    }

    /**
     * Calls writer.name for all twenty keys in options order, null-valued optional ones included,
     * and writes each value through the same adapter fromJson uses for that key. What a null
     * becomes in the output is left to that adapter and the writer.
     */
    override fun toJson(writer: JsonWriter, value: HoldingsNews?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("news_ID")
        longAdapter.toJson(writer, value.newsID)
        writer.name("hash")
        stringAdapter.toJson(writer, value.hash)
        writer.name("providerId")
        stringAdapter.toJson(writer, value.providerId)
        writer.name("itemCategoryTags")
        stringAdapter.toJson(writer, value.itemCategoryTags)
        writer.name("news_provider_name")
        requiredStringAdapter.toJson(writer, value.newsProviderName)
        writer.name("last_updated")
        stringAdapter.toJson(writer, value.lastUpdated)
        writer.name("last_updated_uts")
        longAdapter.toJson(writer, value.lastUpdatedUts)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("HEADLINE")
        requiredStringAdapter.toJson(writer, value.headline)
        writer.name("BODY")
        stringAdapter.toJson(writer, value.body)
        writer.name("news_link")
        stringAdapter.toJson(writer, value.newsLink)
        writer.name("third_party_url")
        stringAdapter.toJson(writer, value.thirdPartyUrl)
        writer.name("related_image")
        stringAdapter.toJson(writer, value.relatedImage)
        writer.name("related_image_big")
        requiredStringAdapter.toJson(writer, value.relatedImageBig)
        writer.name("comments_cnt")
        stringAdapter.toJson(writer, value.commentsCount)
        writer.name("is_partial")
        stringAdapter.toJson(writer, value.isPartial)
        writer.name("itemType")
        stringAdapter.toJson(writer, value.itemType)
        writer.name("news_type")
        stringAdapter.toJson(writer, value.newsType)
        writer.name("pro_article")
        booleanAdapter.toJson(writer, value.proArticle)
        writer.name("tickers")
        tickersAdapter.toJson(writer, value.tickers)
        writer.endObject()
    }

    /**
     * The 34 reserved characters match the result: 20 for the prefix, 2 for the parentheses and 12
     * for HoldingsNews.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter").append('(').append("HoldingsNews").append(')')
    }
}
