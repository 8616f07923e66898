/*
 * Holds the JSON body for a paged request on one portfolio: portfolioid and page are required,
 * while action, content_type and set_partial default to fixed strings.
 */
package com.quaterex.investing.features.watchlist.user.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValreTraRequest(
    @Json(name = "portfolioid") val portfolioId: Long,
    @Json(name = "page") val page: Int,
    @Json(name = "action") val action: String = "get_news_analysis",
    @Json(name = "content_type") val contentType: String = "news",
    @Json(name = "set_partial") val setPartial: String = "yes"
)
