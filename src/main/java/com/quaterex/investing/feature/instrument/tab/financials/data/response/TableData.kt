/*
 * Holds one row of a JSON financials table. Every property is nullable, so a key missing from the
 * JSON stays null. All figures are kept as strings, and only the timestamp is read as a Long.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With this flag Moshi loads TableDataJsonAdapter for this type instead of building an adapter by
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class TableData(
    @Json(name = "date") val date: String?,
    @Json(name = "timestamp") val timestamp: Long?,
    @Json(name = "plength") val pLength: String?,
    @Json(name = "total_revenue") val totalRevenue: String?,
    @Json(name = "gross_profit") val grossProfit: String?,
    @Json(name = "operation_income") val operationIncome: String?,
    @Json(name = "net_income") val netIncome: String?,
    @Json(name = "total_assets") val totalAssets: String?,
    @Json(name = "total_liabilities") val totalLiabilities: String?,
    @Json(name = "total_equity") val totalEquity: String?,
    @Json(name = "operating") val operating: String?,
    @Json(name = "investing") val investing: String?,
    @Json(name = "financing") val financing: String?,
    @Json(name = "net_change") val netChange: String?,
)
