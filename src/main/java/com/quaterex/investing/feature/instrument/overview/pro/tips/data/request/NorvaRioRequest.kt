package com.quaterex.investing.feature.instrument.overview.pro.tips.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Serialized as a JSON object {"pair_id": <id>} by NorvaRioRequestJsonAdapter.
 */
@JsonClass(generateAdapter = true)
internal data class NorvaRioRequest(@Json(name = "pair_id") val instrumentId: Long)
