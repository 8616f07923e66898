/*
 * Wraps one instrument id for a request body, sent under the JSON key pair_id.
 */
package com.quaterex.investing.feature.peer.compare.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalvaLixBenchmarkRequest(
    @Json(name = "pair_id") val instrumentId: Long
)
