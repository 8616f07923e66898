/*
 * Moshi-mapped arguments for email verification: email, token and entry point are required, and
 * the next deep link may be null.
 */
package com.quaterex.investing.api.emailverification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailVerificationNavigationData(
    @Json(name = "email") val email: String,
    @Json(name = "token") val token: String,
    @Json(name = "entryPoint") val entryPoint: String,
    @Json(name = "nextDeeplink") val nextDeeplink: String?,
)
