package com.quaterex.investing.feature.widget.news.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Same JSON keys as Data, but screen_data decodes to AlvoTecItemResponse instead.
 */
@JsonClass(generateAdapter = true)
data class AlvoTecDataResponse(
    @Json(name = "screen_ID")
    val screenId: String,
    @Json(name = "screen_data")
    val screenData: AlvoTecItemResponse
)
