/*
 * Wraps the list of Data that is read from, and written to, the JSON key data.
 */
package com.quaterex.investing.feature.importtowatchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfoliosResponse(
    @Json(name = "data")
    val data: List<Data>
)
