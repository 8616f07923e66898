/*
 * Closed set of six events: three carry a portfolio id, name or list indices, and three are
 * singletons.
 */
package app.portfolio5

sealed class PortfolioEvent {
    data class OnNameChange(val portfolioId: Long, val name: String) : PortfolioEvent()
    data class OnDelete(val portfolioId: Long) : PortfolioEvent()
    data class OnItemMove(val fromIndex: Int, val toIndex: Int) : PortfolioEvent()
    data object Save : PortfolioEvent()
    data object ReloadPortfolios : PortfolioEvent()
    data object ReportIssueClicked : PortfolioEvent()
}
