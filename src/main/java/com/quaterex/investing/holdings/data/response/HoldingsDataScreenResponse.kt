/*
 * Wraps the holdings summary found under the JSON key screen_data.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HoldingsDataScreenResponse(
    @Json(name = "screen_data") val screenData: HoldingsDataResponse,
)
