/*
 * Request body with a list of item id strings under itemsIds and an integer mmt_id that defaults
 * to 4.
 */
package com.quaterex.investing.feature.article.analysis.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalysisArticleDataRequest(
    @Json(name = "itemsIds")
    val itemsIds: List<String>,

    @Json(name = "mmt_id")
    val mmtId: Int = 4,
)
