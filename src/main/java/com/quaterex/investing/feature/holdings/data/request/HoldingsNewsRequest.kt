/*
 * Holds the five fields of a news page request, none with a default, each mapped to its JSON key
 * for conversion by HoldingsNewsRequestJsonAdapter.
 */
package com.quaterex.investing.feature.holdings.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class HoldingsNewsRequest(
    @Json(name = "action") val action: String,
    @Json(name = "portfolioid") val portfolioId: Long,
    @Json(name = "content_type") val contentType: String,
    @Json(name = "page") val page: Int,
    @Json(name = "set_partial") val setPartial: String,
)
