/*
 * One instrument with a numeric id, exchange name, name, symbol, type and a Double last value;
 * every field is required.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "exchange_name") val exchangeName: String,
    @Json(name = "name") val name: String,
    @Json(name = "symbol") val symbol: String,
    @Json(name = "type") val type: String,
    @Json(name = "last") val last: Double
)
