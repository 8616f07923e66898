/*
 * Request body that holds one instrument id, which Moshi serializes under the JSON key pair_id.
 */
package com.quaterex.investing.feature.financial.health.instrument.mutual.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class TorlaDexRequest(
    @Json(
        name = "pair_id",
    ) val instrumentId: Long,
)
