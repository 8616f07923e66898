/*
 * Immutable value type holding five non-null properties under their @Json keys, none with a
 * default.
 */
package com.quaterex.investing.holdings.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HoldingsNewsRequest(
    @Json(name = "action") val action: String,
    @Json(name = "portfolioid") val portfolioId: Long,
    @Json(name = "content_type") val contentType: String,
    @Json(name = "page") val page: Int,
    @Json(name = "set_partial") val setPartial: String,
)
