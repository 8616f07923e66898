/*
 * Pairs a stock id with its ValuationLabel for fair value.
 */
package app.portfolio5

data class StockData(
    val id: Long,
    val fairValueLabel: ValuationLabel
)
