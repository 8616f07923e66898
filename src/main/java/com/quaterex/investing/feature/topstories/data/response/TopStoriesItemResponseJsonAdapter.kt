/*
 * Converts one top-stories item between JSON and TopStoriesItemResponse through a Moshi JsonReader
 * and JsonWriter. The constructor asks the supplied Moshi for a few shared value adapters once,
 * and fromJson and toJson hand each property to one of them. fromJson collects values into local
 * nullables while walking the object, then builds the response. A required key holding JSON null
 * therefore fails at once, while an absent required key fails only after the whole object has been
 * read. toJson writes the same twenty keys back in the order of options.
 */
package com.quaterex.investing.feature.topstories.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * [JsonAdapter] for [TopStoriesItemResponse].
 *
 * Required fields that are null or missing in the JSON cause an exception.
 *
 * @param moshi the base Moshi object used for [JsonAdapter] building.
 */
public class TopStoriesItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TopStoriesItemResponse>() {
    /**
     * Key table for selectName in fromJson: a key's position here is its branch number in the
     * when, so inserting or reordering a key shifts every later branch. Matching is exact, so
     * "news_ID" does not match "news_id".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "BODY", "HEADLINE",
        "last_updated", "news_ID", "news_provider_name", "related_image",
        "related_image_big", "last_updated_uts", "vid_filename", "third_party_url", "type",
        "news_link", "comments_cnt", "category", "is_partial", "providerId", "itemCategoryTags",
        "tickers", "itemType", "pro_article"
    )

    /**
     * Both String adapters come from the same Moshi call and return null for JSON null; they
     * differ only in declared type, and required properties add their own null check after
     * reading.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "body")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "headline"
    )
    /**
     * Serves both news_ID and last_updated_uts, the two Long properties.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "newsId")
    /**
     * Built with Types.newParameterizedType so Moshi sees the element type
     * TopStoriesTickerResponse, which List::class.java alone would lose to erasure.
     */
    private val tickerListAdapter: JsonAdapter<List<TopStoriesTickerResponse>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            TopStoriesTickerResponse::class.java
        ), emptySet(), "tickers"
    )
    /**
     * Boxed Boolean (javaObjectType), so pro_article may be null or absent, which leaves
     * isProArticle null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isProArticle")

    /**
     * Capacity 44 equals the label length: 21 for "GeneratedJsonAdapter(", 22 for the class name,
     * 1 for ")".
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("TopStoriesItemResponse").append(')')
    }

    /**
     * Accepts keys in any order and ignores unknown ones; if a key repeats, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): TopStoriesItemResponse {
        // Every property starts null, required ones included, so after the loop null means the key
        // never appeared.
        var body: String? = null
        var headline: String? = null
        var lastUpdated: String? = null
        var newsId: Long? = null
        var newsProviderName: String? = null
        var relatedImage: String? = null
        var relatedImageBig: String? = null
        var timestamp: Long? = null
        var vidFilename: String? = null
        var thirdPartyUrl: String? = null
        var type: String? = null
        var newsLink: String? = null
        var commentsCount: String? = null
        var category: String? = null
        var isPartial: String? = null
        var providerId: String? = null
        var itemCategoryTags: String? = null
        var tickers: List<TopStoriesTickerResponse>? = null
        var itemType: String? = null
        var isProArticle: Boolean? = null
        // Fails if the current value is not an object, so callers must position the reader at an
        // item.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                // Nullable properties keep whatever the adapter returns, so JSON null and an
                // absent key both end as null.
                0 -> body = nullableStringAdapter.fromJson(reader)
                // A required key holding JSON null fails here through unexpectedNull, naming both
                // the property and the JSON key, before the rest of the object is read.
                1 -> headline = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "headline", "HEADLINE",
                        reader
                    )
                2 -> lastUpdated = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "lastUpdated",
                        "last_updated", reader
                    )
                // For example {"news_ID": 42} sets newsId to 42L.
                3 -> newsId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "newsId",
                        "news_ID", reader
                    )
                4 -> newsProviderName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "newsProviderName",
                        "news_provider_name", reader
                    )
                5 -> relatedImage = nullableStringAdapter.fromJson(reader)
                // related_image_big is required, while related_image in branch 5 may be null.
                6 -> relatedImageBig = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "relatedImageBig",
                        "related_image_big", reader
                    )
                // last_updated_uts fills timestamp, apart from the string last_updated in branch
                // 2; both are required.
                7 -> timestamp = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "timestamp",
                        "last_updated_uts", reader
                    )
                8 -> vidFilename = nullableStringAdapter.fromJson(reader)
                9 -> thirdPartyUrl = nullableStringAdapter.fromJson(reader)
                10 -> type = nullableStringAdapter.fromJson(reader)
                11 -> newsLink = nullableStringAdapter.fromJson(reader)
                12 -> commentsCount = nullableStringAdapter.fromJson(reader)
                13 -> category = nullableStringAdapter.fromJson(reader)
                // is_partial stays a String rather than a Boolean and is required.
                14 -> isPartial = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isPartial", "is_partial",
                        reader
                    )
                15 -> providerId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "providerId",
                        "providerId", reader
                    )
                16 -> itemCategoryTags = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "itemCategoryTags",
                        "itemCategoryTags", reader
                    )
                // tickers is optional: JSON null or an absent key leaves it null, whereas an empty
                // array gives an empty list.
                17 -> tickers = tickerListAdapter.fromJson(reader)
                18 -> itemType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "itemType", "itemType",
                        reader
                    )
                // true or false fill isProArticle; JSON null leaves it null.
                19 -> isProArticle = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName only peeked the unknown name, so both the key and its value must
                    // be consumed to keep the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        // Moves the reader past the closing brace before the required checks, so a caller reading
        // a list of items continues at the right position.
        reader.endObject()
        // Required keys that never appeared fail through missingProperty in argument order, so the
        // first absent one in this list is the one reported.
        return TopStoriesItemResponse(
            body = body,
            headline = headline ?: throw Util.missingProperty("headline", "HEADLINE", reader),
            lastUpdated = lastUpdated
                ?: throw Util.missingProperty("lastUpdated", "last_updated", reader),
            newsId = newsId ?: throw Util.missingProperty("newsId", "news_ID", reader),
            newsProviderName = newsProviderName
                ?: throw Util.missingProperty("newsProviderName", "news_provider_name", reader),
            relatedImage = relatedImage,
            relatedImageBig = relatedImageBig
                ?: throw Util.missingProperty("relatedImageBig", "related_image_big", reader),
            timestamp = timestamp
                ?: throw Util.missingProperty("timestamp", "last_updated_uts", reader),
            vidFilename = vidFilename,
            thirdPartyUrl = thirdPartyUrl,
            type = type,
            newsLink = newsLink,
            commentsCount = commentsCount,
            category = category,
            isPartial = isPartial ?: throw Util.missingProperty(
                "isPartial", "is_partial",
                reader
            ),
            providerId = providerId ?: throw Util.missingProperty("providerId", "providerId", reader),
            itemCategoryTags = itemCategoryTags
                ?: throw Util.missingProperty("itemCategoryTags", "itemCategoryTags", reader),
            tickers = tickers,
            itemType = itemType ?: throw Util.missingProperty("itemType", "itemType", reader),
            isProArticle = isProArticle
        )
    }

    /**
     * Writes every property under its JSON key in options order; whether null values appear as
     * JSON null follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TopStoriesItemResponse?) {
        // A null value is rejected outright; Moshi's nullSafe() wrapper handles null before this
        // method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BODY")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("HEADLINE")
        stringAdapter.toJson(writer, value_.headline)
        writer.name("last_updated")
        stringAdapter.toJson(writer, value_.lastUpdated)
        writer.name("news_ID")
        longAdapter.toJson(writer, value_.newsId)
        writer.name("news_provider_name")
        stringAdapter.toJson(writer, value_.newsProviderName)
        writer.name("related_image")
        nullableStringAdapter.toJson(writer, value_.relatedImage)
        writer.name("related_image_big")
        stringAdapter.toJson(writer, value_.relatedImageBig)
        writer.name("last_updated_uts")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("vid_filename")
        nullableStringAdapter.toJson(writer, value_.vidFilename)
        writer.name("third_party_url")
        nullableStringAdapter.toJson(writer, value_.thirdPartyUrl)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("news_link")
        nullableStringAdapter.toJson(writer, value_.newsLink)
        writer.name("comments_cnt")
        nullableStringAdapter.toJson(writer, value_.commentsCount)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("is_partial")
        stringAdapter.toJson(writer, value_.isPartial)
        writer.name("providerId")
        stringAdapter.toJson(writer, value_.providerId)
        writer.name("itemCategoryTags")
        stringAdapter.toJson(writer, value_.itemCategoryTags)
        writer.name("tickers")
        // A null tickers list goes to the list adapter, which writes it as null.
        tickerListAdapter.toJson(writer, value_.tickers)
        writer.name("itemType")
        stringAdapter.toJson(writer, value_.itemType)
        // JSON names differ from property names throughout, so this list, options and fromJson
        // must be edited together.
        writer.name("pro_article")
        booleanAdapter.toJson(writer, value_.isProArticle)
        writer.endObject()
    }
}
