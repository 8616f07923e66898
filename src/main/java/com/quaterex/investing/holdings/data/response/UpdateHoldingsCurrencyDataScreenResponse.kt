/*
 * A screen entry with a required "screen_ID" string and an optional "system" object that may be
 * absent or null.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateHoldingsCurrencyDataScreenResponse(
    @Json(name = "screen_ID")
    val screenId: String,
    @Json(name = "system")
    val system: UpdateHoldingsCurrencyDataSystemResponse?
)
