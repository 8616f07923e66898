/*
 * Holds the one instrument id that Moshi writes and reads as the JSON object with key pair_id.
 */
package com.quaterex.investing.feature.fair.value.details.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FairValueRequest(
    @Json(name = "pair_id") val instrumentId: Long,
)
