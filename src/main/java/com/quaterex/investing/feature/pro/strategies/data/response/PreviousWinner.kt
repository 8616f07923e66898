/*
 * Moshi-mapped record of one past result for an instrument. It holds a symbol and name, a total
 * return, start and end dates stored as Long values, and start and end prices stored as Double.
 */
package com.quaterex.investing.feature.pro.strategies.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviousWinner(
    @Json(name = "instrument_id")
    val instrumentId: Long,
    @Json(name = "symbol")
    val symbol: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "total_return")
    val totalReturn: Double,
    @Json(name = "start_date")
    val startDate: Long,
    @Json(name = "end_date")
    val endDate: Long,
    @Json(name = "start_price")
    val startPrice: Double,
    @Json(name = "end_price")
    val endPrice: Double
)
