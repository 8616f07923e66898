/*
 * Response model with required top overvalued and top undervalued sections. Each section is a list
 * of fair values, and each fair value gives an instrument id, an upside, a label and a price whose
 * mean is kept.
 */
package com.quaterex.investing.feature.stock.valuation.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockValuationDataResponse(
    @Json(name = "top_overvalued") val topOvervalued: StockValuationResponse,
    @Json(name = "top_undervalued") val topUndervalued: StockValuationResponse,
) {

    @JsonClass(generateAdapter = true)
    data class StockValuationResponse(
        @Json(name = "fair_values") val fairValues: List<FairValue>
    )

    @JsonClass(generateAdapter = true)
    data class FairValue(
        @Json(name = "pair_id") val instrumentId: Long,
        @Json(name = "upside") val upside: Double,
        @Json(name = "label") val label: String,
        @Json(name = "price") val price: Price,
    )

    @JsonClass(generateAdapter = true)
    data class Price(
        @Json(name = "mean") val mean: Double,
    )
}
