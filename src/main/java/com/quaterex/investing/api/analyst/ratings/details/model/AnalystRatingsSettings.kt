/*
 * Holds analyst-ratings filter settings: an optional market id, one action filter, and lists of
 * rating, market-cap and upside/downside filters. Every property has a default, so an empty JSON
 * object yields a null market id, the UPGRADE action and the three lists written below. Only keys
 * present in the JSON replace their defaults.
 */
package com.quaterex.investing.api.analyst.ratings.details.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalystRatingsSettings(
    @Json(name = "selectedMarketId") val selectedMarketId: Int? = null,
    @Json(name = "actionFilter") val actionFilter: ActionFilter = ActionFilter.UPGRADE,
    @Json(name = "ratingFilters") val ratingFilters: List<RatingFilter> = listOf(RatingFilter.BUY, RatingFilter.HOLD, RatingFilter.SELL),
    @Json(name = "marketCapFilters") val marketCapFilters: List<MarketCapFilter> = listOf(
        MarketCapFilter.MEGA,
        MarketCapFilter.LARGE,
        MarketCapFilter.MEDIUM,
        MarketCapFilter.SMALL,
        MarketCapFilter.MICRO
    ),
    @Json(name = "upsideDownsideFilters") val upsideDownsideFilters: List<UpsideDownsideFilter> = listOf(
        UpsideDownsideFilter.UPSIDE_ABOVE_25,
        UpsideDownsideFilter.UPSIDE_BELOW_25,
        UpsideDownsideFilter.DOWNSIDE_ABOVE_25,
        UpsideDownsideFilter.DOWNSIDE_BELOW_25
    )
)
