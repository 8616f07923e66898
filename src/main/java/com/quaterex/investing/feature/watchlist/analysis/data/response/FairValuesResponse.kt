/*
 * Describes the fair-values payload: a list whose entries carry an instrument id, an upside, a
 * label and a nested price holding only a mean, mapped from snake_case JSON keys.
 */
package com.quaterex.investing.feature.watchlist.analysis.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FairValuesResponse(
    @Json(name = "fair_values") val fairValues: List<FairValue>
) {
    @JsonClass(generateAdapter = true)
    data class FairValue(
        @Json(name = "pair_id") val instrumentId: Long,
        @Json(name = "upside") val upside: Float,
        @Json(name = "label") val label: String,
        @Json(name = "price") val price: Price
    )

    @JsonClass(generateAdapter = true)
    data class Price(
        @Json(name = "mean") val mean: Float
    )
}
