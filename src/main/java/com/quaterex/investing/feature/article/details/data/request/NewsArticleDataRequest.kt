/*
 * Request body that lists the article ids to fetch; mmtId is 2 unless another value is passed.
 */
package com.quaterex.investing.feature.article.details.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsArticleDataRequest(
    @Json(name = "itemsIds") val itemsIds: List<String>,
    @Json(name = "mmt_id") val mmtId: Int = 2
)
