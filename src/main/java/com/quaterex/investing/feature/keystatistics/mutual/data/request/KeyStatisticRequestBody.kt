/*
 * Moshi request body whose single instrumentId String is serialised under the JSON name pair_id.
 */
package com.quaterex.investing.feature.keystatistics.mutual.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyStatisticRequestBody(@Json(name = "pair_id") val instrumentId: String)
