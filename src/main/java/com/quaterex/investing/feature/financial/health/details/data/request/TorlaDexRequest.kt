/*
 * Request body holding one instrument id, serialized by Moshi under the JSON key pair_id.
 */
package com.quaterex.investing.feature.financial.health.details.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TorlaDexRequest(
    @Json(name = "pair_id")
    val instrumentId: Long,
)
