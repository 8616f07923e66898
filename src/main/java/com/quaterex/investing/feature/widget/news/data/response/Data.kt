/*
 * One screen entry pairing a required screen_ID string with its required screen_data, decoded as
 * AlvoTecPortfolioScreenDataResponse.
 */
package com.quaterex.investing.feature.widget.news.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "screen_ID")
    val screenId: String,
    @Json(name = "screen_data")
    val screenData: AlvoTecPortfolioScreenDataResponse
)
