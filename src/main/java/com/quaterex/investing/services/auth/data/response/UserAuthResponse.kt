/*
 * Holds an auth reply read from the JSON keys Token, Uapi and Mobile, of which only Token is
 * required.
 */
package com.quaterex.investing.services.auth.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UserAuthResponse(@Json(name = "Token") val token: String, @Json(name = "Uapi") val uapi: String?, @Json(name ="Mobile") val mobile: String?)
