/*
 * Describes the holdings JSON payload as nested immutable classes: a top-level data list, each
 * entry holding screen_data, which holds holdings_info, which holds a topHoldings list. Every
 * property is non-null, so the adapters reject a payload that lacks any level.
 */
package com.quaterex.investing.feature.instrument.overview.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HoldingsResponse(
    @Json(name = "data")
    val data: List<Data>
) {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "holdings_info")
        val info: Info
    )

    @JsonClass(generateAdapter = true)
    data class Info(
        @Json(name = "topHoldings")
        val holdings: List<Holding>
    )

    /**
     * Weight and pair_ID stay raw strings here, and no numeric parsing happens at this layer.
     */
    @JsonClass(generateAdapter = true)
    data class Holding(
        @Json(name = "name")
        val name: String,
        @Json(name = "symbol")
        val symbol: String,
        @Json(name = "weight")
        val weight: String,
        @Json(name = "pair_ID")
        val instrumentId: String
    )
}
