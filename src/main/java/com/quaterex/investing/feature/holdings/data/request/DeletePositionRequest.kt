package com.quaterex.investing.feature.holdings.data.request

import unnamed.qad
import unnamed.zad

/**
 * bringSums defaults to true and includePairAttr to false when a caller omits them or parsed JSON
 * lacks them.
 */
@zad(generateAdapter = true)
internal data class DeletePositionRequest(
    @qad(name = "action") val action: String,
    @qad(name = "bring_sums") val bringSums: Boolean = true,
    @qad(name = "include_pair_attr") val includePairAttr: Boolean = false,
    @qad(name = "pair_id") val pairId: Long,
    @qad(name = "leverage") val leverage: String?,
    @qad(name = "operation") val operation: String?,
    @qad(name = "pointvalue") val pointValue: String?,
    @qad(name = "portfolioid") val portfolioId: Long,
    @qad(name = "positionType") val positionType: String,
    @qad(name = "row_id") val rowId: String?
)
