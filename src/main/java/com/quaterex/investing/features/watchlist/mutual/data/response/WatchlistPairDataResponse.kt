/*
 * Describes one pair's price snapshot as read from a JSON object, with prices and changes kept as
 * strings rather than numbers. lastTimestamp is the only property that is not nullable, so parsing
 * fails when it is missing or null, while every other key may be absent. The nested
 * additional_market_data object is exposed as preMarketData.
 */
package com.quaterex.investing.features.watchlist.mutual.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchlistPairDataResponse(

    @Json(name = "pair_ID")
    val pairID: Long?,

    @Json(name = "last")
    val last: String?,

    @Json(name = "change")
    val change: String?,

    @Json(name = "change_precent")
    val changePercent: String?,

    @Json(name = "extended_price")
    val extendedPrice: String?,

    @Json(name = "extended_change")
    val extendedChange: String?,

    @Json(name = "extended_change_percent")
    val extendedChangePercent: String?,

    @Json(name = "extended_hours_show_data")
    val extendedHoursShowData: String?,

    @Json(name = "exchange_is_open")
    val exchangeIsOpen: Boolean?,

    @Json(name = "last_timestamp")
    val lastTimestamp: Long,

    //do we need this?
    @Json(name = "pair_name")
    val pairName: String?,

    @Json(name = "additional_market_data")
    val preMarketData: AdditionalMarketData?
) {
    /**
     * Nested object read from the additional_market_data key; each of its four values is an
     * optional string.
     */
    @JsonClass(generateAdapter = true)
    data class AdditionalMarketData(
        @Json(name = "market_status")
        val marketStatus: String?,
        @Json(name = "market_price")
        val marketPrice: String?,
        @Json(name = "market_change_percent")
        val marketChangePercent: String?,
        @Json(name = "market_change")
        val marketChange: String?
    )
}
