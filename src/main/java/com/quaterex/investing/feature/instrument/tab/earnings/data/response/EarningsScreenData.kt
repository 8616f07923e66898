/*
 * Moshi model of one screen's earnings: required historical rows and a hasMoreHistory flag that
 * may be absent or null.
 */
package com.quaterex.investing.feature.instrument.tab.earnings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarningsScreenData(
    @Json(name = "historicalData") val historicalData: List<EarningsHistoricalData>,
    @Json(name = "hasMoreHistory") val hasMoreHistory: Boolean?
)
