package com.quaterex.investing.feature.widget.watchlist.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing the request for a watchlist.
 *
 * @property action The action to be performed on the watchlist.
 * @property bringSums Whether to include sums in the watchlist.
 * @property includePairAttr Whether to include pair attributes in the watchlist.
 * @property portfolioId The ID of the portfolio associated with the watchlist.
 * @property sort The sort order of the watchlist (optional).
 */
@JsonClass(generateAdapter = true)
data class WatchlistRequest(
    @Json(name = "action")
    val action: String,

    @Json(name = "bring_sums")
    val bringSums: Boolean,

    @Json(name = "include_pair_attr")
    val includePairAttr: Boolean,

    @Json(name = "portfolioid")
    val portfolioId: Long,

    @Json(name = "sort")
    val sort: String? = null
)
