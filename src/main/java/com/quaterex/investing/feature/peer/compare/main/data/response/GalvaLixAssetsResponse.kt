/*
 * Holds a list of assets plus three metric metadata objects read from the JSON keys "x", "y" and
 * "r". None of the fields is nullable or has a default, so every key is required.
 */
package com.quaterex.investing.feature.peer.compare.main.data.response

import com.quaterex.investing.feature.peer.compare.mutual.data.response.GalvaLixAssetResponse
import com.quaterex.investing.feature.peer.compare.mutual.data.response.GalvaLixMetricMetaResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalvaLixAssetsResponse(

    @Json(name = "assets")
    val assets: List<GalvaLixAssetResponse>,
    @Json(name = "x")
    val x: GalvaLixMetricMetaResponse,
    @Json(name = "y")
    val y: GalvaLixMetricMetaResponse,
    @Json(name = "r")
    val r: GalvaLixMetricMetaResponse
)
