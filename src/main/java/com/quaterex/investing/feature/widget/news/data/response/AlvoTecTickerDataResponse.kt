/*
 * Holds one ticker entry: pairID as a required Long id, and chg, chg_color and symbol as optional
 * strings.
 */
package com.quaterex.investing.feature.widget.news.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlvoTecTickerDataResponse(
    @Json(name = "chg")
    val lastChange: String?,
    @Json(name = "chg_color")
    val changeColor: String?,
    @Json(name = "pairID")
    val id: Long,
    @Json(name = "symbol")
    val symbol: String?
)
