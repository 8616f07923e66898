/*
 * Request body holding one instrument id, written to JSON as pair_id.
 */
package com.quaterex.investing.feature.norvario.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NorvaRioRequest(
    @Json(name = "pair_id") val instrumentId: Long,
)
