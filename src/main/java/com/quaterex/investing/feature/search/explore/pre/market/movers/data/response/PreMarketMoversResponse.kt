/*
 * Top-level response that holds a required list of Data entries under the data key.
 */
package com.quaterex.investing.feature.search.explore.pre.market.movers.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreMarketMoversResponse(
    @Json(name = "data")
    val data: List<Data>,
)
