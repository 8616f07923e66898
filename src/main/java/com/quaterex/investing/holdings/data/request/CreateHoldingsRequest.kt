/*
 * Declares a Moshi JSON body for creating a holdings portfolio: three required Strings plus two
 * Boolean flags that default to false when absent.
 */
package com.quaterex.investing.holdings.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class CreateHoldingsRequest(
    @Json(name = "action")
    val action: String,

    @Json(name = "portfolio_type")
    val portfolioType: String,

    @Json(name = "portfolioname")
    val portfolioName: String,

    @Json(name = "bring_sums")
    val bringSums: Boolean = false,

    @Json(name = "include_pair_attr")
    val includePairAttr: Boolean = false,
)
