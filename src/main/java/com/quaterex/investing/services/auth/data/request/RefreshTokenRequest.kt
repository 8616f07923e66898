/*
 * Wraps one token string, serialized under the JSON key "Token".
 */
package com.quaterex.investing.services.auth.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenRequest(
    @Json(name = "Token")
    val token: String,
)
