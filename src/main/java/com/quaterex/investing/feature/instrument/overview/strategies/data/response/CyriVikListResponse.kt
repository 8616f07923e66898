/*
 * Moshi model of the strategy list payload: a required, non-null "strategies" array of
 * ProStrategyListItemResponse items.
 */
package com.quaterex.investing.feature.instrument.overview.strategies.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CyriVikListResponse(
    @Json(name = "strategies")
    val strategies: List<ProStrategyListItemResponse>,
)
