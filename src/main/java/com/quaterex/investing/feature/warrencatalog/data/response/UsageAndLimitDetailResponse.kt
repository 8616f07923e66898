/*
 * Holds a usage count and its limit, both required numbers, plus an optional subscription string.
 */
package com.quaterex.investing.feature.warrencatalog.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsageAndLimitDetailResponse(
    @param:Json(name = "count") val count: Int,
    @param:Json(name = "limit") val limit: Int,
    @param:Json(name = "user_subscription") val userSubscription: String?
)
