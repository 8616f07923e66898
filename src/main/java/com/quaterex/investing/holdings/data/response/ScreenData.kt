/*
 * Wraps one HoldingsNewsResponseData read from a JSON object's "portfolio" field.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreenData(
    @Json(name = "portfolio")
    val portfolio: HoldingsNewsResponseData,
)
