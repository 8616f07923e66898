/*
 * Request payload carrying one instrument identifier, serialized by Moshi under the JSON key
 * pair_id.
 */
package com.quaterex.investing.feature.keystatistics.advanced.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyStatisticRequestBody(@Json(name = "pair_id") val instrumentId: String)
