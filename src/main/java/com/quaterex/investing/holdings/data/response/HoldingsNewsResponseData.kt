/*
 * Holds one page of holdings news: the items under the newsIDs key, a nullable portfolio id, a
 * nullable next-page number and a screen layout string.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HoldingsNewsResponseData(
    @Json(name = "portfolioID") val portfolioID: String?,
    @Json(name = "newsIDs") val newsIDs: List<HoldingsNews>,
    @Json(name = "newsIDs_next_page") val nextPage: Int?,
    @Json(name = "screen_layout") val screenLayout: String?,
)
