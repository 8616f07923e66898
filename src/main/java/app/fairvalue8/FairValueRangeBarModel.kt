/*
 * Describes one range bar row: title, subtitle, bar data and its tooltip.
 */
package app.fairvalue8

import app.indicator.FairValueRangeBarData

data class FairValueRangeBarModel(
        val title: String,
        val subtitle: String,
        val data: FairValueRangeBarData,
        val tooltip: FairValueOverviewTooltipModel
)
