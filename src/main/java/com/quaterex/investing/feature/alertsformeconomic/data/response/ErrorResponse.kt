/*
 * Holds the one required display_message text read from an error body.
 */
package com.quaterex.investing.feature.alertsformeconomic.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "display_message") val displayMessage: String,
)
