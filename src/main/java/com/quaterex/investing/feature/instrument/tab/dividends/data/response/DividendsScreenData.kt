/*
 * Screen payload with required financial info, a required Quarterly list and an optional
 * hasMoreData flag; Moshi reads the financial info from "financial_info".
 */
package com.quaterex.investing.feature.instrument.tab.dividends.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DividendsScreenData(
    @Json(name = "financial_info") val financialInfo: FinancialInfo,
    @Json(name = "hasMoreData") val hasMoreData: Boolean?,
    @Json(name = "quarterly") val quarterly: List<Quarterly>
)
