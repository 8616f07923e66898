package com.quaterex.investing.feature.week52.high.low.data.response

import unnamed.qad
import unnamed.zad

/**
 * pair_ID, exchange_is_open and last_timestamp are all required and non-null.
 */
@zad(generateAdapter = true)
internal data class Week52HighLowInstrumentData(
    @qad(name = "pair_ID")
    val id: Long,
    @qad(name = "exchange_is_open")
    val isExchangeOpen: Boolean,
    @qad(name = "last_timestamp")
    val timestamp: Long,
)
