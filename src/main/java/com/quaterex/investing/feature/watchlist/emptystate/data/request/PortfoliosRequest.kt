/*
 * Request body for the portfolios call. Without arguments, action takes a fixed private constant
 * and the three flags are false, and the adapter still writes all four keys with those values.
 */
package com.quaterex.investing.feature.watchlist.emptystate.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfoliosRequest(

    @Json(name = "action")
    val action: String = ACTION_VALUE,

    @Json(name = "bring_sums")
    val bringSums: Boolean = false,

    @Json(name = "include_pair_attr")
    val includePairAttr: Boolean = false,

    @Json(name = "include_pairs")
    val includePairs: Boolean = false,

) {
    companion object {
        private const val ACTION_VALUE = "get_all_portfolios_new"
    }
}
