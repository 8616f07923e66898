/*
 * Holds the asset, its list of benchmark assets, metadata for the x, y and r metrics, and a locked
 * flag; every field must be present and non-null in the JSON.
 */
package com.quaterex.investing.feature.peer.compare.mutual.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GalvaLixBenchmarkResponse(
    @Json(name = "asset")
    val asset: GalvaLixAssetResponse,
    @Json(name = "benchmarks")
    val benchmarks: List<GalvaLixAssetResponse>,
    @Json(name = "x")
    val x: GalvaLixMetricMetaResponse,
    @Json(name = "y")
    val y: GalvaLixMetricMetaResponse,
    @Json(name = "r")
    val r: GalvaLixMetricMetaResponse,
    @Json(name = "locked")
    val locked: Boolean,
)
