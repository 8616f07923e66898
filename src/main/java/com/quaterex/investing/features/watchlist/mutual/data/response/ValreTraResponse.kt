/*
 * Holds one JSON object from the server as a Moshi-mapped data class: twenty nullable top-level
 * values plus a nested list of ticker objects. Parsing and writing are done by
 * ValreTraResponseJsonAdapter, which uses the same wire keys, and the nested Ticker objects are
 * read by whatever adapter Moshi resolves for that type.
 */
package com.quaterex.investing.features.watchlist.mutual.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValreTraResponse(
    @Json(name = "news_ID") val newsID: Long?,
    @Json(name = "hash") val hash: String?,
    @Json(name = "providerId") val providerId: String?,
    @Json(name = "itemCategoryTags") val itemCategoryTags: String?,
    @Json(name = "news_provider_name") val newsProviderName: String?,
    @Json(name = "last_updated") val lastUpdated: String?,
    @Json(name = "last_updated_uts") val lastUpdatedUts: Long?,
    @Json(name = "type") val type: String?,
    @Json(name = "HEADLINE") val headline: String?,
    @Json(name = "BODY") val body: String?,
    @Json(name = "news_link") val newsLink: String?,
    @Json(name = "third_party_url") val thirdPartyUrl: String?,
    @Json(name = "related_image") val relatedImage: String?,
    @Json(name = "related_image_big") val relatedImageBig: String?,
    @Json(name = "comments_cnt") val commentsCnt: String?,
    @Json(name = "is_partial") val isPartial: String?,
    @Json(name = "itemType") val itemType: String?,
    @Json(name = "news_type") val newsType: String?,
    @Json(name = "pro_article") val proArticle: Boolean?,
    @Json(name = "tickers") val tickers: List<Ticker>?,
) {
    /**
     * Each element of tickers is mapped here: chg and chgColor are kept as Strings exactly as
     * received, and only pairID is parsed as a Long.
     */
    @JsonClass(generateAdapter = true)
    data class Ticker(
        @Json(name = "chg") val chg: String?,
        @Json(name = "chg_color") val chgColor: String?,
        @Json(name = "symbol") val symbol: String?,
        @Json(name = "pairID") val pairID: Long?,
    )
}
