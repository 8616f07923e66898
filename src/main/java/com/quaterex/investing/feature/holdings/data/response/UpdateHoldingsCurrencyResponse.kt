/*
 * Wraps the top-level "data" array of screen entries; the list is required and non-null.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateHoldingsCurrencyResponse(
    @Json(name = "data")
    val data: List<UpdateHoldingsCurrencyDataScreenResponse>
)
