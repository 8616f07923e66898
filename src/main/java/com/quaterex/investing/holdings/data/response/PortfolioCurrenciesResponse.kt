/*
 * Wraps the top-level data array, one PortfolioCurrenciesData entry per element.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioCurrenciesResponse(
    @Json(name = "data") val data: List<PortfolioCurrenciesData>
)
