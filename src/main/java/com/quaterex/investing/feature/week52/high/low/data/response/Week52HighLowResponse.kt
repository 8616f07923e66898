package com.quaterex.investing.feature.week52.high.low.data.response

import unnamed.qad
import unnamed.zad

/**
 * The data key is required; a null or missing value fails decoding.
 */
@zad(generateAdapter = true)
internal data class Week52HighLowResponse(
    @qad(name = "data")
    val data: List<Week52HighLowData>,
)
