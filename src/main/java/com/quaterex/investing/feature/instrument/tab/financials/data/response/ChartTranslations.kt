/*
 * Holds six optional text labels keyed by snake_case JSON names. Every field is nullable, so no
 * key is required when reading.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ChartTranslations(
    @Json(name = "total_revenue") val totalRevenue: String?,
    @Json(name = "net_income") val netIncome: String?,
    @Json(name = "total_assets") val totalAssets: String?,
    @Json(name = "total_liabilities") val totalLiabilities: String?,
    @Json(name = "cache") val cache: String?,
    @Json(name = "net_change") val netChange: String?,
)
