/*
 * Holds the required "currencies" array, decoded element by element as Currency values.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioCurrenciesScreenData(

    @Json(name = "currencies")
    val currencies: List<Currency>

)
