/*
 * Request body that sends a list of item ids as "itemsIds", with "mmt_id" defaulting to 4.
 */
package com.quaterex.investing.feature.comments.article.overview.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AnalysisArticleRequest(
    @Json(name = "itemsIds") val itemsIds: List<String>,
    @Json(name = "mmt_id") val mmtId: Int = 4,
)
