/*
 * Holds display-ready fair value text, a colour integer and an optional indicator position.
 */
package app.stocks

data class FairValueData(
    val upside: String,
    val label: String,
    val color: Int,
    val indicatorPosition: IndicatorPosition?
)
