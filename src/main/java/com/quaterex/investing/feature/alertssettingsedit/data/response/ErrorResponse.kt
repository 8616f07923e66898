/*
 * Carries the error text that a response supplies under the JSON key "display_message".
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "display_message") val displayMessage: String,
)
