/*
 * Holds one instrument of a strategy, its id, name and symbol, all required and non-null in JSON.
 */
package com.quaterex.investing.feature.pro.strategy.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProStrategyInstrument(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "symbol") val symbol: String,
)
