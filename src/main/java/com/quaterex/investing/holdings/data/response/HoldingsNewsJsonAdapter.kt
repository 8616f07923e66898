/*
 * Converts HoldingsNews to and from JSON by hand through Moshi's streaming reader and writer.
 * fromJson walks the object once, matching each key against the options table by index and sending
 * the value through one of five delegate adapters into a nullable local. Only after endObject does
 * it build the data class, where absent required keys fail. toJson writes all twenty-one keys back
 * in the same fixed order. The options order, the when indices and the constructor arguments must
 * be changed together.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Moshi adapter reading and writing [HoldingsNews].
 */
class HoldingsNewsJsonAdapter(moshi: Moshi) : JsonAdapter<HoldingsNews>() {

    /**
     * A key's position here is its branch number in fromJson, so "HEADLINE" is 8 and "pro_article"
     * is 19; inserting a key shifts every later index and the when branches with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "news_ID", "hash", "providerId", "itemCategoryTags", "news_provider_name",
        "last_updated", "last_updated_uts", "type", "HEADLINE", "BODY",
        "news_link", "third_party_url", "related_image", "related_image_big", "vid_filename",
        "comments_cnt", "is_partial", "itemType", "news_type", "pro_article", "tickers"
    )

    /**
     * One Long adapter serves both news_ID and last_updated_uts; the trailing name argument only
     * labels the lookup in Moshi's error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "newsID")
    /**
     * Both String adapters come from the same lookup and differ only in declared Kotlin type;
     * whether null is allowed is enforced by the throws in fromJson, not by the adapter.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "hash")
    private val requiredStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "newsProviderName")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "proArticle")
    /**
     * Builds the List<NewsTickers> type at runtime, so each element is parsed by the adapter Moshi
     * resolves for NewsTickers.
     */
    private val newsTickersAdapter: JsonAdapter<List<NewsTickers>?> = moshi.adapter(Types.newParameterizedType(List::class.java, NewsTickers::class.java), emptySet(), "tickers")

    /**
     * All locals start null so that null after the loop means the key never appeared; a repeated
     * key simply overwrites the earlier value.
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
        var vidFilename: String? = null
        var commentsCount: String? = null
        var isPartial: String? = null
        var itemType: String? = null
        var newsType: String? = null
        var proArticle: Boolean? = null
        var tickers: List<NewsTickers>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> newsID = longAdapter.fromJson(reader) ?: throw unexpectedNull("newsID", "news_ID", reader)
                1 -> hash = stringAdapter.fromJson(reader)
                2 -> providerId = stringAdapter.fromJson(reader)
                3 -> itemCategoryTags = stringAdapter.fromJson(reader)
                // A JSON null for a required string makes the adapter return null and the elvis
                // throws unexpectedNull; a key that is absent altogether is only caught after the
                // loop by missingProperty.
                4 -> newsProviderName = requiredStringAdapter.fromJson(reader) ?: throw unexpectedNull("newsProviderName", "news_provider_name", reader)
                5 -> lastUpdated = stringAdapter.fromJson(reader)
                6 -> lastUpdatedUts = longAdapter.fromJson(reader) ?: throw unexpectedNull("lastUpdatedUts", "last_updated_uts", reader)
                7 -> type = stringAdapter.fromJson(reader)
                8 -> headline = requiredStringAdapter.fromJson(reader) ?: throw unexpectedNull("headline", "HEADLINE", reader)
                9 -> body = stringAdapter.fromJson(reader)
                10 -> newsLink = stringAdapter.fromJson(reader)
                11 -> thirdPartyUrl = stringAdapter.fromJson(reader)
                12 -> relatedImage = stringAdapter.fromJson(reader)
                13 -> relatedImageBig = requiredStringAdapter.fromJson(reader) ?: throw unexpectedNull("relatedImageBig", "related_image_big", reader)
                14 -> vidFilename = stringAdapter.fromJson(reader)
                15 -> commentsCount = stringAdapter.fromJson(reader)
                16 -> isPartial = stringAdapter.fromJson(reader)
                17 -> itemType = stringAdapter.fromJson(reader)
                18 -> newsType = stringAdapter.fromJson(reader)
                19 -> proArticle = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("proArticle", "pro_article", reader)
                20 -> tickers = newsTickersAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 when no key in options matches and leaves that name
                    // unread, so the name is skipped before its value, and unknown fields are
                    // dropped without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object.
        reader.endObject()

        // Named arguments are evaluated in order, so the first absent required key decides the
        // error: for {"news_ID": 5, "HEADLINE": "x"} newsID passes and missingProperty is thrown
        // for newsProviderName before headline is checked.
        return HoldingsNews(
            newsID = newsID ?: throw missingProperty("newsID", "news_ID", reader),
            hash = hash,
            providerId = providerId,
            itemCategoryTags = itemCategoryTags,
            newsProviderName = newsProviderName ?: throw missingProperty("newsProviderName", "news_provider_name", reader),
            lastUpdated = lastUpdated,
            lastUpdatedUts = lastUpdatedUts ?: throw missingProperty("lastUpdatedUts", "last_updated_uts", reader),
            type = type,
            headline = headline ?: throw missingProperty("headline", "HEADLINE", reader),
            body = body,
            newsLink = newsLink,
            thirdPartyUrl = thirdPartyUrl,
            relatedImage = relatedImage,
            relatedImageBig = relatedImageBig ?: throw missingProperty("relatedImageBig", "related_image_big", reader),
            vidFilename = vidFilename,
            commentsCount = commentsCount,
            isPartial = isPartial,
            itemType = itemType,
            newsType = newsType,
            proArticle = proArticle ?: throw missingProperty("proArticle", "pro_article", reader),
            tickers = tickers
        )
    }

    /**
     * Writes all 21 keys in the options order, handing nullable values to the delegates unchanged;
     * whether a null value's pair appears in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: HoldingsNews?) {
        // A null instance is refused instead of written as JSON null; wrapping the adapter with
        // nullSafe() handles that case before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("news_ID")
        longAdapter.toJson(writer, value_.newsID)
        writer.name("hash")
        stringAdapter.toJson(writer, value_.hash)
        writer.name("providerId")
        stringAdapter.toJson(writer, value_.providerId)
        writer.name("itemCategoryTags")
        stringAdapter.toJson(writer, value_.itemCategoryTags)
        writer.name("news_provider_name")
        requiredStringAdapter.toJson(writer, value_.newsProviderName)
        writer.name("last_updated")
        stringAdapter.toJson(writer, value_.lastUpdated)
        writer.name("last_updated_uts")
        longAdapter.toJson(writer, value_.lastUpdatedUts)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("HEADLINE")
        requiredStringAdapter.toJson(writer, value_.headline)
        writer.name("BODY")
        stringAdapter.toJson(writer, value_.body)
        writer.name("news_link")
        stringAdapter.toJson(writer, value_.newsLink)
        writer.name("third_party_url")
        stringAdapter.toJson(writer, value_.thirdPartyUrl)
        writer.name("related_image")
        stringAdapter.toJson(writer, value_.relatedImage)
        writer.name("related_image_big")
        requiredStringAdapter.toJson(writer, value_.relatedImageBig)
        writer.name("vid_filename")
        stringAdapter.toJson(writer, value_.vidFilename)
        writer.name("comments_cnt")
        stringAdapter.toJson(writer, value_.commentsCount)
        writer.name("is_partial")
        stringAdapter.toJson(writer, value_.isPartial)
        writer.name("itemType")
        stringAdapter.toJson(writer, value_.itemType)
        writer.name("news_type")
        stringAdapter.toJson(writer, value_.newsType)
        writer.name("pro_article")
        booleanAdapter.toJson(writer, value_.proArticle)
        writer.name("tickers")
        newsTickersAdapter.toJson(writer, value_.tickers)
        writer.endObject()
    }

    /**
     * Capacity 34 is exactly the length of "GeneratedJsonAdapter(HoldingsNews)": 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("HoldingsNews").append(')')
    }
}
