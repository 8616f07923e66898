/*
 * Closed set of inputs: seven payload-free data objects and three data classes carrying a
 * Watchlist, a Holdings item or a portfolio id. Being sealed, any exhaustive when must handle
 * every subtype.
 */
package app.portfolio5

sealed class PortfolioEvent2 {
    data object ReloadPortfolios : PortfolioEvent2()
    data object RefreshPortfolios : PortfolioEvent2()
    data object AddPortfolioClicked : PortfolioEvent2()
    data object EditPortfoliosClicked : PortfolioEvent2()
    data object SendProUnlockedViewedEvent : PortfolioEvent2()
    data object ReportIssueClicked : PortfolioEvent2()
    data object UnlockProClicked : PortfolioEvent2()
    data class WatchlistClicked(val watchlist: PortfolioItem.Watchlist) : PortfolioEvent2()
    data class HoldingsClicked(val holdings: PortfolioItem.Holdings) : PortfolioEvent2()
    data class AnalysisClicked(val portfolioId: Long) : PortfolioEvent2()
}
