/*
 * Holds the required decoded fields of added-position screen data: the id as screenId, the grouped
 * sums and a portfolio limit.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AddPositionDataResponse(

    @Json(name = "id")
    val screenId: String,

    @Json(name = "groupSums")
    val groupSums: HoldingsDataItem,

    @Json(name = "portfolio_limit")
    val portfolioLimit: Int
)
