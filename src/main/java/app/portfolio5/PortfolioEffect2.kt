/*
 * Closed set of outputs: five payload-free data objects, plus three data classes carrying a
 * watchlist id and name, a watchlist id, or a Holdings item.
 */
package app.portfolio5

sealed class PortfolioEffect2 {
    data class OpenWatchlist(val id: Long, val name: String) : PortfolioEffect2()
    data class OpenAnalysis(val watchlistId: Long) : PortfolioEffect2()
    data class OpenHoldings(val holdings: PortfolioItem.Holdings) : PortfolioEffect2()
    data object ShowError : PortfolioEffect2()
    data object OpenProLp : PortfolioEffect2()
    data object OpenAddPortfolio : PortfolioEffect2()
    data object OpenEditPortfolios : PortfolioEffect2()
    data object OpenFeedback : PortfolioEffect2()
}
