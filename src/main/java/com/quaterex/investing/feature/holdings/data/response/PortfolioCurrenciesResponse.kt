/*
 * Top-level response whose required "data" key holds a list of PortfolioCurrenciesData entries.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioCurrenciesResponse(

    @Json(name = "data")
    val data: List<PortfolioCurrenciesData>

)
