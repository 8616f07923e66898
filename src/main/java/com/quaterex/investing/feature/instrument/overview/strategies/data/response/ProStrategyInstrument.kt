/*
 * Moshi model of an instrument: a required Long "id" plus non-null "name" and "symbol" strings,
 * read through a generated adapter.
 */
package com.quaterex.investing.feature.instrument.overview.strategies.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProStrategyInstrument(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "symbol")
    val symbol: String,
)
