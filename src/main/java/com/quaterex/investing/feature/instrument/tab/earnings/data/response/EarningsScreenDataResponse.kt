/*
 * Moshi model wrapping one EarningsScreenData under the required JSON key screen_data.
 */
package com.quaterex.investing.feature.instrument.tab.earnings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarningsScreenDataResponse(
    @Json(name = "screen_data") val screenData: EarningsScreenData
)
