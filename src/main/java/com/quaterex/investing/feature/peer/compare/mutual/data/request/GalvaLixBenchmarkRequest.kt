/*
 * Holds one instrument id that Moshi reads and writes under the JSON key pair_id.
 */
package com.quaterex.investing.feature.peer.compare.mutual.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GalvaLixBenchmarkRequest(
    @Json(name = "pair_id")
    val instrumentId: Long,
)
