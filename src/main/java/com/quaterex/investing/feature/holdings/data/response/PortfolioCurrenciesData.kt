/*
 * Wraps the single required "screen_data" object that carries the currency list.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioCurrenciesData(

    @Json(name = "screen_data")
    val screenData: PortfolioCurrenciesScreenData

)
