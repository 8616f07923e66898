/*
 * A request body with instrument ids and three metric names. Moshi generates its adapter, and
 * instrumentIds is written under the JSON key pair_ids.
 */
package com.quaterex.investing.feature.peer.compare.main.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalvaLixAssetsRequest(
    @Json(name = "pair_ids")
    val instrumentIds: List<Long>,
    @Json(name = "xMetric")
    val xMetric: String,
    @Json(name = "yMetric")
    val yMetric: String,
    @Json(name = "rMetric")
    val rMetric: String,
)
