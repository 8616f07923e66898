/*
 * Request body holding instrument pair ids under the JSON key pair_ids.
 */
package com.quaterex.investing.feature.portfolio.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FairValueListPreviewRequest(
    @Json(name = "pair_ids")
    val pairIds: List<Long>,
)
