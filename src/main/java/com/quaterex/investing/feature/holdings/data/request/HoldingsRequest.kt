package com.quaterex.investing.feature.holdings.data.request

import unnamed.qad
import unnamed.zad

/**
 * sort is the only property that is both nullable and defaulted. bringSums defaults to true and
 * includePairAttr to false.
 */
@zad(generateAdapter = true)
internal data class HoldingsRequest(
    @qad(name = "action") val action: String,
    @qad(name = "bring_sums") val bringSums: Boolean = true,
    @qad(name = "include_pair_attr") val includePairAttr: Boolean = false,
    @qad(name = "pair_id") val pairId: Long,
    @qad(name = "portfolioid") val portfolioId: Long,
    @qad(name = "positionType") val positionType: String,
    @qad(name = "sort") val sort: String? = null,
)
