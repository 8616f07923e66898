/*
 * Models a JSON body with two fair-value lists, one under top_overvalued and one under
 * top_undervalued, each wrapped in an object holding a fair_values array. Each entry carries a
 * symbol, an upside, an uncertainty grade, a label, a price range, market prices and an analyst
 * target range with its count. Moshi decodes the nested classes, and the @Json names map
 * snake_case keys to Kotlin properties. No property is nullable or has a default, so a missing or
 * null key makes decoding fail.
 */
package com.quaterex.investing.feature.obvedex.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObveDexResponse(
    @Json(name = "top_overvalued")
    val topOvervalued: FairValueDataResponse,
    @Json(name = "top_undervalued")
    val topUndervalued: FairValueDataResponse
) {
    @JsonClass(generateAdapter = true)
    data class FairValueDataResponse(
        @Json(name = "fair_values")
        val fairValues: List<FairValueResponse>
    )

    /**
     * price and analystTarget.valuesRange both use FairValueRangeResponse, so each carries low,
     * high, median and mean.
     */
    @JsonClass(generateAdapter = true)
    data class FairValueResponse(
        @Json(name = "upside")
        val upside: Float,
        @Json(name = "uncertainty")
        val uncertainty: FairValueUncertainty,
        @Json(name = "label")
        val label: FairValueLabel,
        @Json(name = "symbol")
        val symbol: String,
        @Json(name = "currency")
        val currency: String,
        @Json(name = "price")
        val price: FairValueRangeResponse,
        @Json(name = "market_data")
        val marketData: FairValueMarketDataResponse,
        @Json(name = "analyst_target")
        val analystTarget: FairValueAnalystTargetResponse,
        @Json(name = "pair_id")
        val pairId: Long,
        @Json(name = "locked")
        val locked: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class FairValueRangeResponse(
        @Json(name = "low")
        val low: Float,
        @Json(name = "high")
        val high: Float,
        @Json(name = "median")
        val median: Float,
        @Json(name = "mean")
        val mean: Float
    )

    /**
     * Unlike the range type, market data has a latest value and no median or mean.
     */
    @JsonClass(generateAdapter = true)
    data class FairValueMarketDataResponse(
        @Json(name = "low")
        val low: Float,
        @Json(name = "high")
        val high: Float,
        @Json(name = "latest")
        val latest: Float
    )

    @JsonClass(generateAdapter = true)
    data class FairValueAnalystTargetResponse(
        @Json(name = "values_range")
        val valuesRange: FairValueRangeResponse,
        @Json(name = "targets_count")
        val targetsCount: Int
    )

    /**
     * Moshi matches the JSON string to the constant name, so a value must appear exactly as
     * declared, for example "VERY_LOW".
     */
    @JsonClass(generateAdapter = false)
    enum class FairValueUncertainty {
        UNKNOWN_UNCERTAINTY,
        VERY_LOW,
        LOW,
        MEDIUM,
        HIGH,
        VERY_HIGH;
    }

    /**
     * Decoded by constant name like the uncertainty enum, so "UNDERVALUED" maps to UNDERVALUED.
     */
    @JsonClass(generateAdapter = false)
    enum class FairValueLabel {
        UNKNOWN_LABEL,
        OVERVALUED,
        FAIR,
        UNDERVALUED;
    }
}
