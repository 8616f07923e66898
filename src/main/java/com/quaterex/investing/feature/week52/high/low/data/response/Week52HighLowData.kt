package com.quaterex.investing.feature.week52.high.low.data.response

import unnamed.qad
import unnamed.zad

/**
 * The screen_data key is required and may not be null.
 */
@zad(generateAdapter = true)
internal data class Week52HighLowData(
    @qad(name = "screen_data")
    val screenData: Week52HighLowScreenData,
)
