/*
 * Pairs a currencies screen payload with its screen_ID string; both keys are required.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioCurrenciesData(
    @Json(name = "screen_data") val screenData: PortfolioCurrenciesScreenData,
    @Json(name = "screen_ID") val screenID: String
)
