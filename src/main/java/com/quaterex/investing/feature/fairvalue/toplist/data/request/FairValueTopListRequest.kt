/*
 * Request body with two optional list specifications, top_overvalued and top_undervalued, each
 * either a FairValueTopListDataRequest or null.
 */
package com.quaterex.investing.feature.fairvalue.toplist.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FairValueTopListRequest(
    @Json(name = "top_overvalued") val topOvervalued: FairValueTopListDataRequest?,
    @Json(name = "top_undervalued") val topUndervalued: FairValueTopListDataRequest?
)
