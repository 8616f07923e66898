package com.quaterex.investing.feature.galroza.top.data.request

import unnamed.qad
import unnamed.zad

/**
 * Neither bound has a default, so parsing fails unless both are present and non-null.
 */
@zad(generateAdapter = true)
data class GalroZaFilterRangeRequest(
    @qad(name = "min") val min: Double,
    @qad(name = "max") val max: Double,
)
