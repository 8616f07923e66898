/*
 * Holds a list of assets plus a meta description for each of the x, y and r metrics. All four are
 * required when decoding.
 */
package com.quaterex.investing.feature.peer.compare.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalvaLixAssetsResponse(
    @Json(name = "assets") val assets: List<GalvaLixAssetResponse>,
    @Json(name = "x") val x: GalvaLixMetricMetaResponse,
    @Json(name = "y") val y: GalvaLixMetricMetaResponse,
    @Json(name = "r") val r: GalvaLixMetricMetaResponse,
)
