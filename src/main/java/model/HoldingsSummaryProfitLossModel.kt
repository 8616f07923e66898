/*
 * Holds one titled profit/loss value with an optional color resource id.
 */
package model

import androidx.annotation.ColorRes

data class HoldingsSummaryProfitLossModel(
    val title: String,
    val value: String,
    @ColorRes val colorRes: Int?
)
