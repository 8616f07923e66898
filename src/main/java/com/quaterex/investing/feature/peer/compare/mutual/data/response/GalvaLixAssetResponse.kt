/*
 * Describes one asset by symbol, pair_id and name, with three GalvaLixMetricResponse values under
 * the JSON keys x, y and r; none of the six fields is nullable.
 */
package com.quaterex.investing.feature.peer.compare.mutual.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalvaLixAssetResponse(
    @Json(name = "symbol")
    val symbol: String,
    @Json(name = "pair_id")
    val pairId: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "x")
    val x: GalvaLixMetricResponse,
    @Json(name = "y")
    val y: GalvaLixMetricResponse,
    @Json(name = "r")
    val r: GalvaLixMetricResponse,
)
