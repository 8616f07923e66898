package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Screen part of the update holdings currency response.
 */
@JsonClass(generateAdapter = true)
data class UpdateHoldingsCurrencyDataScreenResponse(
    @Json(name = "screen_ID") val screenId: String,
    @Json(name = "system") val system: UpdateHoldingsCurrencyDataSystemResponse?
)
