/*
 * Pairs a tooltip's title and body text with its type.
 */
package app.fairvalue8

data class FairValueOverviewTooltipModel(
        val type: FairValueTooltipType,
        val title: String,
        val body: String
)
