/*
 * Routes the portfolios flow through a fragment host, using the user's login state and a watchlist
 * navigator. Both methods open PortfoliosFragment with back-stack enabled, except when
 * navigateAfterAdd runs for a logged-out user.
 */
package app.position.navigation2

import analysis.container.FragmentNavigator
import app.navigation4.PortfoliosRouter
import portfolio.fragment.PortfoliosFragment
import user.UserState
import watchlist.navigation.WatchlistNavigator

class WatchlistAddPositionNavigator(
    private val containerHost: FragmentNavigator,
    private val userState: UserState,
    private val watchlistRouter: WatchlistNavigator
) : PortfoliosRouter {
    /**
     * Opens the same destination as the logged-in branch of navigateAfterAdd.
     */
    override fun openPortfolios() {
        containerHost.openFragment(PortfoliosFragment(), addToBackStack = true)
    }

    override fun navigateAfterAdd() {
        // Logged-in users go on to their portfolios; others are sent back through the watchlist router
        if (userState.isLoggedIn()) {
            containerHost.openFragment(PortfoliosFragment(), addToBackStack = true)
        } else {
            watchlistRouter.onDismiss()
        }
    }
}
