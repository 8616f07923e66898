/*
 * Holds the title, value, their color ids and the tooltip for one fair value indicator card.
 */
package app.fairvalue8

data class FairValueIndicatorCardModel(
        val title: String,
        val value: String,
        val titleColorId: Int,
        val valueColorId: Int,
        val tooltip: FairValueOverviewTooltipModel
)
