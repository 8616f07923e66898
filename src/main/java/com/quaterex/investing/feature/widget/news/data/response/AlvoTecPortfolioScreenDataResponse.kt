/*
 * Wraps the AlvoTecPortfolioResponse read from the JSON key "portfolio", exposed as data.
 */
package com.quaterex.investing.feature.widget.news.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlvoTecPortfolioScreenDataResponse(
    @Json(name = "portfolio")
    val data: AlvoTecPortfolioResponse
)
