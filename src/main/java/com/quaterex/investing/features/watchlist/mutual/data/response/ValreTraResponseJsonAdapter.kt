/*
 * Converts ValreTraResponse to and from JSON through Moshi's streaming JsonReader and JsonWriter.
 * The constructor resolves one delegate adapter per value type from the given Moshi instance.
 * fromJson walks the object key by key, matches each name against options and routes the value to
 * the delegate for its type, then builds the data class from the collected locals. toJson writes
 * the same twenty keys back in a fixed order. The positions in options and the numbered when
 * branches share indices, so any change to one must be mirrored in the other.
 */
package com.quaterex.investing.features.watchlist.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ValreTraResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValreTraResponse>() {

    /**
     * A name's position in this list is the branch number selectName returns in fromJson: position
     * 8, "HEADLINE", lands in branch 8 and fills headline. Matching is exact and case-sensitive,
     * so a key written as "headline" returns -1 and is skipped. Inserting or reordering a name
     * shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "news_ID", "hash", "providerId", "itemCategoryTags", "news_provider_name",
        "last_updated", "last_updated_uts", "type", "HEADLINE", "BODY", "news_link",
        "third_party_url", "related_image", "related_image_big", "comments_cnt",
        "is_partial", "itemType", "news_type", "pro_article", "tickers"
    )

    /**
     * One Long adapter serves both newsID and lastUpdatedUts. javaObjectType asks Moshi for the
     * boxed java.lang.Long rather than primitive long, which matches the nullable Long properties.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "newsID")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "hash")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "proArticle")
    /**
     * Passing a parameterized List<Ticker> type makes Moshi build a list adapter. Each element is
     * read and written by the adapter it resolves for Ticker.
     */
    private val tickersAdapter = moshi.adapter<List<ValreTraResponse.Ticker>>(
        Types.newParameterizedType(List::class.java, ValreTraResponse.Ticker::class.java),
        emptySet(),
        "tickers",
    )

    /**
     * The reader must be positioned at the start of a JSON object, because beginObject requires
     * one.
     */
    override fun fromJson(reader: JsonReader): ValreTraResponse {
        reader.beginObject()
        
        // Every local starts as null, so any key absent from the input leaves its property null in
        // the result. Nothing in this method rejects a missing field.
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
        var commentsCnt: String? = null
        var isPartial: String? = null
        var itemType: String? = null
        var newsType: String? = null
        var proArticle: Boolean? = null
        var tickers: List<ValreTraResponse.Ticker>? = null
        
        while (reader.hasNext()) {
            // If a key appears more than once, each occurrence reassigns its local, so the last
            // value wins.
            when (reader.selectName(options)) {
                0 -> newsID = longAdapter.fromJson(reader)
                1 -> hash = stringAdapter.fromJson(reader)
                2 -> providerId = stringAdapter.fromJson(reader)
                3 -> itemCategoryTags = stringAdapter.fromJson(reader)
                4 -> newsProviderName = stringAdapter.fromJson(reader)
                5 -> lastUpdated = stringAdapter.fromJson(reader)
                6 -> lastUpdatedUts = longAdapter.fromJson(reader)
                7 -> type = stringAdapter.fromJson(reader)
                8 -> headline = stringAdapter.fromJson(reader)
                9 -> body = stringAdapter.fromJson(reader)
                10 -> newsLink = stringAdapter.fromJson(reader)
                11 -> thirdPartyUrl = stringAdapter.fromJson(reader)
                12 -> relatedImage = stringAdapter.fromJson(reader)
                13 -> relatedImageBig = stringAdapter.fromJson(reader)
                14 -> commentsCnt = stringAdapter.fromJson(reader)
                15 -> isPartial = stringAdapter.fromJson(reader)
                16 -> itemType = stringAdapter.fromJson(reader)
                17 -> newsType = stringAdapter.fromJson(reader)
                18 -> proArticle = booleanAdapter.fromJson(reader)
                19 -> tickers = tickersAdapter.fromJson(reader)
                -1 -> {
                    // For an unmatched key, both the name and the value must be consumed.
                    // Otherwise the next loop iteration would read the leftover value where a name
                    // is expected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace and leaves the reader just after this object, which
        // matters when this adapter runs for one element inside a larger document.
        reader.endObject()
        return ValreTraResponse(
            newsID = newsID,
            hash = hash,
            providerId = providerId,
            itemCategoryTags = itemCategoryTags,
            newsProviderName = newsProviderName,
            lastUpdated = lastUpdated,
            lastUpdatedUts = lastUpdatedUts,
            type = type,
            headline = headline,
            body = body,
            newsLink = newsLink,
            thirdPartyUrl = thirdPartyUrl,
            relatedImage = relatedImage,
            relatedImageBig = relatedImageBig,
            commentsCnt = commentsCnt,
            isPartial = isPartial,
            itemType = itemType,
            newsType = newsType,
            proArticle = proArticle,
            tickers = tickers,
        )
    }

    /**
     * A null value is rejected outright. Callers that may pass null need the nullSafe() wrapper
     * that the message names.
     */
    override fun toJson(writer: JsonWriter, value: ValreTraResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same order as options, whether or not its property is null.
        // How a null appears in the output is decided by the per-type adapters and the writer.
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
        stringAdapter.toJson(writer, value.newsProviderName)
        writer.name("last_updated")
        stringAdapter.toJson(writer, value.lastUpdated)
        writer.name("last_updated_uts")
        longAdapter.toJson(writer, value.lastUpdatedUts)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("HEADLINE")
        stringAdapter.toJson(writer, value.headline)
        writer.name("BODY")
        stringAdapter.toJson(writer, value.body)
        writer.name("news_link")
        stringAdapter.toJson(writer, value.newsLink)
        writer.name("third_party_url")
        stringAdapter.toJson(writer, value.thirdPartyUrl)
        writer.name("related_image")
        stringAdapter.toJson(writer, value.relatedImage)
        writer.name("related_image_big")
        stringAdapter.toJson(writer, value.relatedImageBig)
        writer.name("comments_cnt")
        stringAdapter.toJson(writer, value.commentsCnt)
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

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ValreTraResponse").append(')')
    }
}
