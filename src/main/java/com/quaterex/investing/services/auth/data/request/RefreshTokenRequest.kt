package com.quaterex.investing.services.auth.data.request

import unnamed.Json
import unnamed.JsonClass

/**
 * "Token" is required and must not be null when read.
 */
@JsonClass(generateAdapter = true)
data class RefreshTokenRequest(
    @Json(name = "Token")
    val token: String,
)
