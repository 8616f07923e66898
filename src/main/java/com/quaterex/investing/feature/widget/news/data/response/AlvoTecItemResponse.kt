/*
 * Wraps the non-null list of news entries read from the JSON key news.
 */
package com.quaterex.investing.feature.widget.news.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlvoTecItemResponse(
    @Json(name = "news")
    val data: List<AlvoTecItemDataResponse>
)
