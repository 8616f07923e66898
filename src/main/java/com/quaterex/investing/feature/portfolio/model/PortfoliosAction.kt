/*
 * Lists the events the portfolios screen can raise; most carry nothing, while three carry the
 * portfolio id, holdings or watchlist item they concern.
 */
package com.quaterex.investing.feature.portfolio.model

import app.portfolio5.PortfolioItem.Holdings
import app.portfolio5.PortfolioItem.Watchlist

/**
 * Sealed, so an exhaustive when over it must handle any member added here.
 */
sealed interface PortfoliosAction {

    data object AddPortfolioClicked : PortfoliosAction

    data class AnalysisClicked(val portfolioId: Long) : PortfoliosAction

    data object EditPortfoliosClicked : PortfoliosAction

    data object FakeSignUpClicked : PortfoliosAction

    data class HoldingsClicked(val holdings: Holdings) : PortfoliosAction

    data object RefreshPortfolios : PortfoliosAction

    data object ReloadPortfolios : PortfoliosAction

    data object ScreenLoad : PortfoliosAction

    data object SendProUnlockedViewedEvent : PortfoliosAction

    data object UnlockProClicked : PortfoliosAction

    data class WatchlistClicked(val watchlist: Watchlist) : PortfoliosAction
}
