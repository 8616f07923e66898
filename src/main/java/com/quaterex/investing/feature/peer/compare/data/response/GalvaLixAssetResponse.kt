/*
 * Holds one asset: its symbol, pair id, name and three metrics keyed x, y and r. All of them are
 * non-null and required when decoding.
 */
package com.quaterex.investing.feature.peer.compare.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalvaLixAssetResponse(
    @Json(name = "symbol") val symbol: String,
    @Json(name = "pair_id") val pairId: Long,
    @Json(name = "name") val name: String,
    @Json(name = "x") val x: GalvaLixMetricResponse,
    @Json(name = "y") val y: GalvaLixMetricResponse,
    @Json(name = "r") val r: GalvaLixMetricResponse,
)
