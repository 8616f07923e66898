/*
 * Holds the boolean JSON field "data" as result.
 */
package com.quaterex.investing.analytics.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckCountryResponse(@Json(name = "data") val result: Boolean)
