package com.quaterex.investing.feature.warrencatalog.data.response

import unnamed.qad
import unnamed.zad

/**
 * detail is required and non-null, with no default.
 */
@zad(generateAdapter = true)
data class UsageAndLimitResponse(
    @param:qad(name = "detail") val detail: UsageAndLimitDetailResponse
)
