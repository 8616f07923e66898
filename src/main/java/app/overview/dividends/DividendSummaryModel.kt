/*
 * Holds five preformatted dividend summary values, each kept as a String.
 */
package app.overview.dividends

data class DividendSummaryModel(
    val dividendYield: String,
    val payoutRatio: String,
    val annualizedPayout: String,
    val nextDividendDate: String,
    val annualizedGrowth: String,
)
