/*
 * Wraps the required top-level data array of the reply as a list of InternalData.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HoldingsNewsResponse(
    @Json(name = "data") val data: List<InternalData>,
)
