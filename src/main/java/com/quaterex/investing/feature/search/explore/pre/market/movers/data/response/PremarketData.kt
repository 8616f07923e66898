/*
 * Holds the required MOSTACTIVE list of instruments inside a screen's premarket data.
 */
package com.quaterex.investing.feature.search.explore.pre.market.movers.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PremarketData(
    @Json(name = "MOSTACTIVE")
    val mostActive: List<Instrument>,
)
