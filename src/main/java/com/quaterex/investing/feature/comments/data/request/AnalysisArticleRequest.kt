/*
 * Request body carrying a list of item IDs and an mmt_id field that defaults to 4.
 */
package com.quaterex.investing.feature.comments.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalysisArticleRequest(
    @Json(name = "itemsIds") val itemsIds: List<String>,
    @Json(name = "mmt_id") val mmtId: Int = 4,
)
