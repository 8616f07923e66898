/*
 * Holds one news payload: the newsIDs list is required and non-null, while portfolio ID, the
 * newsIDs_next_page number and screen_layout may each be absent or null.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HoldingsNewsResponseData(
    @Json(name = "portfolioID") val portfolioID: String?,
    @Json(name = "newsIDs") val newsIDs: List<HoldingsNews>,
    @Json(name = "newsIDs_next_page") val nextPage: Int?,
    @Json(name = "screen_layout") val screenLayout: String?,
)
