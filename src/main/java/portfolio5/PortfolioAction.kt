/*
 * Closed set of portfolio-screen actions; only SetDefaultPortfolio carries data, the id of the
 * portfolio to make default.
 */
package portfolio5

sealed interface PortfolioAction {
    data object InitScreenData : PortfolioAction
    data object ScreenLoad : PortfolioAction
    data class SetDefaultPortfolio(val portfolioId: Long) : PortfolioAction
    data object Reload : PortfolioAction
    data object SignIn : PortfolioAction
    data object ReportIssue : PortfolioAction
}
