package app.navigation4

/**
 * The portfolios screen of the Watchlist tab: opened from links, pushes and the tab itself, and the
 * next screen after a position is added.
 */
interface PortfoliosRouter {
    fun openPortfolios()

    fun navigateAfterAdd()
}
