/*
 * Holds the summary data: market value, daily and open profit/loss, and the switch's type and
 * visibility.
 */
package model

import app.daily.ActiveType

data class HoldingsSummaryModel(
    val marketValue: String,
    val dailyPL: HoldingsSummaryProfitLossModel,
    val openPL: HoldingsSummaryProfitLossModel,
    val activeSwitchType: ActiveType,
    val isSwitchVisible: Boolean,
    val dropDownButtonTitle: String
)
