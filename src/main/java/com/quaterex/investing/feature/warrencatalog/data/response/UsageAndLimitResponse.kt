/*
 * Wraps the usage detail under a required detail key of the outer JSON object.
 */
package com.quaterex.investing.feature.warrencatalog.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsageAndLimitResponse(
    @param:Json(name = "detail") val detail: UsageAndLimitDetailResponse
)
