/*
 * Request body asking for top overvalued and top undervalued lists. Either part may be left out,
 * and a missing part defaults to null.
 */
package com.quaterex.investing.feature.stock.valuation.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockValuationRequest(
    @Json(name = "top_overvalued") val topOvervalued: PageRequest? = null,
    @Json(name = "top_undervalued") val topUndervalued: PageRequest? = null,
)
