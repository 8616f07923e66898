/*
 * Wraps the holdings payload found under the required JSON key screen_data.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class HoldingsDataScreenResponse(
    @Json(name = "screen_data") val screenData: HoldingsDataResponse,
)
