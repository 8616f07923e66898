/*
 * Holds the list found under the JSON key "portfolio", exposed as portfolios.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateHoldingsScreenData(
    @Json(name = "portfolio") val portfolios: List<Portfolio>
)
