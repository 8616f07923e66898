/*
 * Request body carrying one instrument id, which Moshi reads and writes under the JSON key
 * pair_id.
 */
package com.quaterex.investing.feature.norvario.details.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NorvaRioRequest(
    @Json(name = "pair_id") val instrumentId: Long,
)
