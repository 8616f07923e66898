/*
 * Request body holding item ids and an mmt_id value that defaults to 2 when omitted.
 */
package com.quaterex.investing.feature.comments.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsArticleRequest(
    @Json(name = "itemsIds") val itemsIds: List<String>,
    @Json(name = "mmt_id") val mmtId: Int = 2,
)
