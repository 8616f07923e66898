/*
 * Moshi models for the trending-stocks payload: a top-level list of containers, each wrapping
 * screen data that holds a list of pairs. Prices, changes and timestamps stay as strings exactly
 * as they arrive. Only isPremarketOpen and isCfd are nullable, and every other field must be
 * present and non-null.
 */
package com.quaterex.investing.feature.trending.stocks.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelvoRoResponse(
    @Json(name = "data") val data: List<ScreenDataContainer>,
) {

    @JsonClass(generateAdapter = true)
    data class ScreenDataContainer(
        @Json(name = "screen_data") val screenData: ScreenData,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "pairs_data") val pairsData: List<PairData>,
        @Json(name = "isPremarketOpen") val isPremarketOpen: Boolean?,
    )

    @JsonClass(generateAdapter = true)
    data class PairData(
        @Json(name = "pair_ID") val pairId: Long,
        @Json(name = "last") val last: String,
        @Json(name = "change_precent") val changePercent: String,
        @Json(name = "change") val change: String,
        @Json(name = "exchange_is_open") val exchangeIsOpen: Boolean,
        @Json(name = "last_timestamp") val lastTimestamp: String,
        @Json(name = "is_cfd") val isCfd: Boolean?,
        @Json(name = "exchange_ID") val exchangeId: String,
        @Json(name = "pair_name") val pairName: String,
        @Json(name = "pair_symbol") val pairSymbol: String,
    )
}
