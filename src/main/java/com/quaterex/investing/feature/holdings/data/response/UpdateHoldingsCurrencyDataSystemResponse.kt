/*
 * Holds the two optional strings of the "system" object; either may be absent or null in JSON.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateHoldingsCurrencyDataSystemResponse(
    @Json(name = "message_error_code")
    val messageErrorCode: String?,
    @Json(name = "status")
    val status: String?
)
