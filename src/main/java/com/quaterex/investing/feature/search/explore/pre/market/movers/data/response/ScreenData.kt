/*
 * Wraps the required premarket_data object that sits between Data and the MOSTACTIVE list.
 */
package com.quaterex.investing.feature.search.explore.pre.market.movers.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreenData(
    @Json(name = "premarket_data")
    val premarketData: PremarketData,
)
