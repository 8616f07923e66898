/*
 * Turns position-screen navigation requests into calls on six injected routers and a fragment
 * container host, so callers never touch those routers directly. Each method makes a single
 * forwarding call and keeps no state. The watchlist and position openings share one portfolio
 * listener and differ only in the type tag they pass.
 */
package app.position.navigation2

import android.app.Activity
import analysis.container.FragmentNavigator
import app.navigation.origin.OriginCallbacks
import app.navigation4.NavigationListener
import app.navigation4.PortfolioNavigationData
import app.portfolio5.PortfolioItem
import navigation.PaywallLauncher
import portfolio.fragment.EditPortfoliosFragment
import norrodor.ProFeatureListener
import welbevio.EntryObject
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature
import watchlist.WatchlistListener

internal class PositionNavigator(
    private val analysisRouter: WatchlistListener,
    private val addPortfolioRouter: OriginCallbacks,
    private val proLandingRouter: ProFeatureListener,
    private val portfolioRouter: NavigationListener,
    private val feedbackRouter: PaywallLauncher,
    private val containerHost: FragmentNavigator
) {

    /**
     * Passes the fixed label "Main List" to onHidden, whatever screen the call comes from.
     */
    fun openMainList() = addPortfolioRouter.onHidden("Main List")

    fun navigateBack() = containerHost.navigateUp()

    fun openAnalysis(watchlistId: Long) =
        analysisRouter.onWatchlistSelected(watchlistId)

    fun openWatchlist(id: Long, name: String) =
        portfolioRouter.onPortfolioNavigate(
            PortfolioNavigationData(id, name, "watchlist")
        )

    /**
     * The id and name come from the holdings item, and the tag "position" sets it apart from the
     * "watchlist" tag used above.
     */
    fun openPosition(holdings: PortfolioItem.Holdings) =
        portfolioRouter.onPortfolioNavigate(
            PortfolioNavigationData(holdings.id, holdings.name, "position")
        )

    /**
     * The true flag is the container's back-stack argument.
     */
    fun openAddPortfolio() =
        containerHost.openFragment(EditPortfoliosFragment(), true)

    fun openFeedback(activity: Activity) =
        feedbackRouter.preload(activity)

    /**
     * The analytics bundle is fixed for every caller: fair-value feature, the watchlist
     * over/under-valued entry point, and a screen entry object.
     */
    fun openProLanding(activity: Activity) =
        proLandingRouter.onNorroDorOpened(
            activity,
            NorroDorAnalyticsBundle(
                productFeature = ProductFeature.FAIR_VALUE,
                entryPoint = "watchlist_over_under_valued",
                entryObject = EntryObject.SCREEN
            )
        )
}
