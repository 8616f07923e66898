/*
 * Wraps the list found under the JSON key data; the list is required and may not be null.
 */
package com.quaterex.investing.feature.portfolio.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfoliosResponse(
    @Json(name = "data")
    val data: List<Data>
)
