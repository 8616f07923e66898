package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds the Currency list read from a JSON object's "currencies" field.
 */
@JsonClass(generateAdapter = true)
data class PortfolioCurrenciesScreenData(
    @Json(name = "currencies")
    val currencies: List<Currency>,
)
