/*
 * Pairs the item list with pro counts that may be null.
 */
package app.portfolio5

data class PortfoliosModel(
    val portfolios: List<PortfolioItem>,
    val proUnlockData: ProUnlockData?
)
