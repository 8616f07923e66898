package com.quaterex.investing.feature.widget.news.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Root response: a required, non-null "data" array of AlvoTecDataResponse.
 */
@JsonClass(generateAdapter = true)
data class AlvoTecResponse(
    @Json(name = "data")
    val data: List<AlvoTecDataResponse>
)
