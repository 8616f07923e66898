/*
 * Holds one decoded payload of an asset, a list of benchmark assets of the same type, and three
 * metric descriptors under keys x, y and r, all required and non-null.
 */
package com.quaterex.investing.feature.peer.compare.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalvaLixBenchmarkResponse(
    @Json(name = "asset") val asset: GalvaLixAssetResponse,
    @Json(name = "benchmarks") val benchmarks: List<GalvaLixAssetResponse>,
    @Json(name = "x") val x: GalvaLixMetricMetaResponse,
    @Json(name = "y") val y: GalvaLixMetricMetaResponse,
    @Json(name = "r") val r: GalvaLixMetricMetaResponse,
)
