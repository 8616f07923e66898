/*
 * Top-level holdings payload: a required JSON "data" array of HoldingsDataScreenResponse items.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HoldingsResponse(

    @Json(name = "data")
    val data: List<HoldingsDataScreenResponse>
)
