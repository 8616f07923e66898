/*
 * Holds a token with its kind, serialized under the capitalized JSON keys "Token" and "Type".
 */
package com.quaterex.investing.services.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import auth3.TokenType as LoginType

@JsonClass(generateAdapter = true)
data class LoginRequest(
    @Json(name = "Token")
    val token: String,
    @Json(name = "Type")
    val type: LoginType,
)
