/*
 * Holds the list of AlvoTecItemDataResponse values read from the JSON key "newsIDs" as data.
 */
package com.quaterex.investing.feature.widget.news.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlvoTecPortfolioResponse(
    @Json(name = "newsIDs")
    val data: List<AlvoTecItemDataResponse>
)
