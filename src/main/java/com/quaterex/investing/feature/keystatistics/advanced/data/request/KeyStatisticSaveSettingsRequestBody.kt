/*
 * Request payload for saving the chosen metric names for one instrument, keyed as metrics and
 * pair_id.
 */
package com.quaterex.investing.feature.keystatistics.advanced.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyStatisticSaveSettingsRequestBody(
    @Json(name = "metrics") val metrics: List<String>,
    @Json(name = "pair_id") val instrumentId: String,
)
