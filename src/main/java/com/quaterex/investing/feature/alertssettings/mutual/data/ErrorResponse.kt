/*
 * Moshi model for an error JSON object whose single, non-null display_message string becomes
 * displayMessage.
 */
package com.quaterex.investing.feature.alertssettings.mutual.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "display_message")
    val displayMessage: String,
)
