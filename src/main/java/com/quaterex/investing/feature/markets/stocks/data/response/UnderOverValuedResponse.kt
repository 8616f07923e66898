/*
 * Models a JSON body with two fair-value groups, under top_undervalued and top_overvalued, each
 * wrapping an instrument list under fair_values.
 */
package com.quaterex.investing.feature.markets.stocks.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnderOverValuedResponse(
    @Json(name = "top_undervalued") val undervalued: FairValues,
    @Json(name = "top_overvalued") val overvalued: FairValues
) {
    @JsonClass(generateAdapter = true)
    data class FairValues(
        @Json(name = "fair_values") val instruments: List<Instrument>
    )

    @JsonClass(generateAdapter = true)
    data class Instrument(
        @Json(name = "pair_id") val id: Long,
        @Json(name = "upside") val upside: Float,
        @Json(name = "label") val fairValue: String
    )
}
