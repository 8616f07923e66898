/*
 * Describes one benchmark instrument by name, ticker, exchange and pair_id, and all four are
 * non-null, with pair_id held as a Long.
 */
package com.quaterex.investing.feature.fairvalue.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FairValueModelBenchmarksResponse(

    /**
     * Benchmark name
     */
    @Json(name = "name")
    val name: String,

    /**
     * Benchmark ticker
     */
    @Json(name = "ticker")
    val ticker: String,

    /**
     * Benchmark exchange
     */
    @Json(name = "exchange")
    val exchange: String,

    /**
     * Instrument ID
     */
    @Json(name = "pair_id")
    val pairId: Long,
)
