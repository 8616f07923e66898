package com.quaterex.investing.holdings.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The two flags default to false when their keys are absent from the JSON.
 */
@JsonClass(generateAdapter = true)
internal class CreateHoldingsRequest(
    @Json("action")
    val action: String,

    @Json("portfolio_type")
    val portfolioType: String,

    @Json("portfolioname")
    val portfolioName: String,

    @Json("bring_sums")
    val bringSums: Boolean = false,

    @Json("include_pair_attr")
    val includePairAttr: Boolean = false,
)
