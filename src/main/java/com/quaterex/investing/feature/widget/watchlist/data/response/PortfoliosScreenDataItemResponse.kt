/*
 * Pairs a screen identifier from "screen_ID" with its AllPortfoliosDataContentResponse from
 * "screen_data"; both keys are required by Moshi's generated adapter.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfoliosScreenDataItemResponse(
    @Json(name = "screen_ID")
    val screenId: String,
    @Json(name = "screen_data")
    val screenData: AllPortfoliosDataContentResponse,
)
