/*
 * One chart point: six nullable strings under snake_case JSON names, so absent or null fields stay
 * null instead of failing, and the numbers stay as unparsed text.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChartDataItem(
    @Json(name = "total_revenue") val totalRevenue: String?,
    @Json(name = "net_income") val netIncome: String?,
    @Json(name = "total_assets") val totalAssets: String?,
    @Json(name = "total_liabilities") val totalLiabilities: String?,
    @Json(name = "cache") val cache: String?,
    @Json(name = "net_change") val netChange: String?
)
