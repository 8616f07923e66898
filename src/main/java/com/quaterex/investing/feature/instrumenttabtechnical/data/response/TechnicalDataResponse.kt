/*
 * Holds the technical-analysis payload for one pair and timeframe. Moshi maps the listed JSON keys
 * into an overall summary, moving-average and indicator summaries, pivot-point rows, and lists of
 * indicators and moving averages.
 */
package com.quaterex.investing.feature.instrumenttabtechnical.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null and has no default, so reading fails if any key is missing or null.
 */
@JsonClass(generateAdapter = true)
data class TechnicalDataResponse(
    @Json(name = "pair_ID") val pairId: String,
    @Json(name = "timeframe") val timeframe: String,
    @Json(name = "main_summary") val mainSummary: TechnicalMainSummaryResponse,
    @Json(name = "ma_summary") val maSummary: TechnicalMovingAverageSummaryResponse,
    @Json(name = "ti_summary") val tiSummary: TechnicalIndicatorSummaryResponse,
    @Json(name = "pivot_points") val pivotPoints: List<TechnicalPivotPointsResponse>,
    @Json(name = "ti") val ti: List<TechnicalIndicatorsResponse>,
    @Json(name =  "ma") val ma: List<TechnicalMovingAveragesResponse>,
)
