package com.quaterex.investing.feature.watchlistlistedit.data.request

import unnamed.qad
import unnamed.zad

/**
 * A bare GetWatchlistsRequest() asks for portfolios with pairs, but without sums or pair
 * attributes.
 */
@zad(generateAdapter = true)
data class GetWatchlistsRequest(
    @qad(name = "action") val action: String = "get_all_portfolios_new",
    @qad(name = "bring_sums") val bringSums: Boolean = false,
    @qad(name = "include_pair_attr") val includePairAttr: Boolean = false,
    @qad(name = "include_pairs") val includePairs: Boolean = true,
)
