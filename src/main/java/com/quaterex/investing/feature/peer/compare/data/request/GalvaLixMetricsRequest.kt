/*
 * Request body with one optional dummy string that defaults to null when absent.
 */
package com.quaterex.investing.feature.peer.compare.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalvaLixMetricsRequest(
    @Json(name = "dummy") val dummy: String? = null
)
