/*
 * Top-level portfolio response: the non-null list of screen entries under the JSON key data.
 */
package com.quaterex.investing.feature.widget.news.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlvoTecPortfolioDataResponse(
    @Json(name = "data")
    val data: List<Data>
)
