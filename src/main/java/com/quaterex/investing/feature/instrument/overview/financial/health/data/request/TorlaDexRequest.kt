/*
 * Carries one instrument id, which Moshi reads and writes as the JSON field pair_id.
 */
package com.quaterex.investing.feature.instrument.overview.financial.health.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TorlaDexRequest(
    @Json(name = "pair_id")
    val instrumentId: Long,
)
