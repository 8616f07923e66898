package com.quaterex.investing.feature.widget.watchlist.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing a portfolio request.
 *
 * @property action The action to be performed on the portfolios.
 * @property bringSums Indicates whether to include sums for the portfolios.
 * @property includePairAttr Indicates whether to include pair attributes.
 * @property includePairs Indicates whether to include pairs.
 */
@JsonClass(generateAdapter = true)
data class PortfolioRequest(
    @Json(name = "action")
    val action: String,

    @Json(name = "bring_sums")
    val bringSums: Boolean,

    @Json(name = "include_pair_attr")
    val includePairAttr: Boolean,

    @Json(name = "include_pairs")
    val includePairs: Boolean
)
