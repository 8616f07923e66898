/*
 * Wraps a required "data" array of CreateHoldingsDataResponse entries, parsed by
 * CreateHoldingsResponseJsonAdapter.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateHoldingsResponse(
    @Json(name = "data") val data: List<CreateHoldingsDataResponse>
)
