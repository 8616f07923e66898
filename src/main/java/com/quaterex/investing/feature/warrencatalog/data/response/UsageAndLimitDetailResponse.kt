package com.quaterex.investing.feature.warrencatalog.data.response

import unnamed.qad
import unnamed.zad

/**
 * count and limit have no defaults, so both must be present; userSubscription may be absent or
 * null.
 */
@zad(generateAdapter = true)
data class UsageAndLimitDetailResponse(
    @param:qad(name = "count") val count: Int,
    @param:qad(name = "limit") val limit: Int,
    @param:qad(name = "user_subscription") val userSubscription: String?
)
