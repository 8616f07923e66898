/*
 * Routes portfolio screen events to the injected routers and keeps no state of its own. Portfolio
 * events pick the holdings or watchlist router by comparing the type string. Position events pick
 * the qualeLin router or position details by view type and position count. Row ids arrive as
 * strings and are parsed to Long, so an event with a missing or non-numeric row id reaches no
 * router.
 */
package portfolio.navigation

import app.navigation4.NavigationListener
import app.navigation4.PortfolioNavigationData
import app.navigation4.PositionNavigationData
import app.navigation4.ViewType
import app.position2.QualeLinListener
import app.position2.TradeSide
import app.positiondetails.PositionDetailsNavigationListener
import com.quaterex.investing.api.positiondetails.PositionDetailsNavigationData
import com.quaterex.investing.api.qualelin.QualeLinNavigationData
import com.quaterex.investing.data.enums.PortfolioTypesEnum
import com.quaterex.investing.holdings.router.HoldingsNavigationData
import holdings.navigation2.HoldingsNavigator
import portfolio.row.PortfolioRowListener
import watchlist.navigation.WatchlistNavigationData
import watchlist.navigation.WatchlistNavigator

internal class PortfolioNavigator(
    private val positionDetailsRouter: PositionDetailsNavigationListener,
    private val qualeLinRouter: QualeLinListener,
    private val closePositionRouter: PortfolioRowListener,
    private val holdingsRouter: HoldingsNavigator,
    private val watchlistRouter: WatchlistNavigator,
) : NavigationListener {

    /**
     * The type string is matched against the names that PortfolioTypesEnum.getName gives for
     * HOLDINGS and WATCHLIST; a type matching neither is ignored.
     */
    override fun onPortfolioNavigate(data: PortfolioNavigationData) {
        with(data) {
            when {
                type == PortfolioTypesEnum.getName(PortfolioTypesEnum.HOLDINGS) -> {
                    holdingsRouter.navigate(HoldingsNavigationData(name, id))
                }
                type == PortfolioTypesEnum.getName(PortfolioTypesEnum.WATCHLIST) -> {
                    watchlistRouter.onWatchlistNavigation(
                        WatchlistNavigationData(
                            watchlistId = id,
                            watchlistName = name
                        )
                    )
                }
            }
        }
    }

    override fun onPositionNavigate(data: PositionNavigationData) {
        when (data.viewType) {
            ViewType.SUMMARY -> {
                // Several positions open the summary; an unknown trade side opens nothing
                if (data.numberOfPositions?.let { it > 1 } == true) {
                    // A type string maps to a trade side only on an exact match. For example,
                    // three positions with "SELL" send TradeSide.SELL, while "sell" maps to null
                    // and nothing is sent.
                    when (data.type) {
                        "BUY" -> TradeSide.BUY
                        "SELL" -> TradeSide.SELL
                        else -> null
                    }?.let { tradeSide ->
                        qualeLinRouter.onNavigate(
                            QualeLinNavigationData(
                                portfolioId = data.portfolioId,
                                instrumentId = data.instrumentId,
                                type = tradeSide
                            )
                        )
                    }
                } else {
                    // A null count, or a count of 0 or 1, falls back to the details of the single
                    // position.
                    openPositionDetails(data, true)
                }
            }
            ViewType.OPEN -> openPositionDetails(data, true)
            // Only CLOSE passes isOpen = false, so the details screen opens for a closed position.
            ViewType.CLOSE -> openPositionDetails(data, false)
        }
    }

    override fun onPositionDetailNavigate(data: PositionNavigationData) {
        // A rowId of "42" becomes 42L and is passed to the row action; a null rowId or one like
        // "abc" drops the event.
        data.rowId?.toLongOrNull()?.let {
            closePositionRouter.onRowAction(data.portfolioId, data.instrumentId, it)
        }
    }

    /**
     * Shared by the SUMMARY fallback, OPEN and CLOSE. It navigates only when rowId parses as a
     * Long, which becomes positionId.
     */
    private fun openPositionDetails(data: PositionNavigationData, isOpen: Boolean) {
        data.rowId?.toLongOrNull()?.let { rowId ->
            positionDetailsRouter.onNavigate(
                PositionDetailsNavigationData(
                    portfolioId = data.portfolioId,
                    instrumentId = data.instrumentId,
                    positionId = rowId,
                    isOpen = isOpen
                )
            )
        }
    }

}
