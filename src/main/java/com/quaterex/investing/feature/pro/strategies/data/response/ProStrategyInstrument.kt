/*
 * Holds one strategy instrument as a numeric id, a name and a symbol, all required and non-null;
 * the @JsonClass annotation lets Moshi find ProStrategyInstrumentJsonAdapter by name.
 */
package com.quaterex.investing.feature.pro.strategies.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProStrategyInstrument(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "symbol") val symbol: String,
)
