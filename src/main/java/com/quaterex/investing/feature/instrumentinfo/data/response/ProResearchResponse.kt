/*
 * Holds one required url, and Moshi's adapter throws if it is missing.
 */
package com.quaterex.investing.feature.instrumentinfo.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProResearchResponse(
    @Json(name = "url")
    val url: String,
)
