package com.quaterex.investing.feature.week52.high.low.data.response

import unnamed.qad
import unnamed.zad

/**
 * pairs_data must be present and non-null for decoding to succeed.
 */
@zad(generateAdapter = true)
internal data class Week52HighLowScreenData(
    @qad(name = "pairs_data")
    val instrumentsData: List<Week52HighLowInstrumentData>,
)
