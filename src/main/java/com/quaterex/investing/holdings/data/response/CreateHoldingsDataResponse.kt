/*
 * Wraps the required "screen_data" object, which Moshi reads through
 * CreateHoldingsDataResponseJsonAdapter.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateHoldingsDataResponse(
    @Json(name = "screen_data") val screenData: CreateHoldingsScreenData
)
