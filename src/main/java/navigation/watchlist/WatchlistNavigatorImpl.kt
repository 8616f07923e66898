/*
 * Implements the watchlist navigator by forwarding each request to a dedicated router: instrument,
 * news article, portfolio callbacks, login dialogs, watchlist analysis listener and the watchlist
 * fragment router. Search screens are started from the caller's activity for a result, so the
 * result returns to that activity under one request code shared by both search methods.
 */
package navigation.watchlist

import android.app.Activity
import app.core2.DateFormatter
import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import app.navigation.origin.OriginCallbacks
import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel
import com.quaterex.investing.data.enums.SearchOrigin
import com.quaterex.investing.ui.activities.SearchActivity
import instrument.navigation3.InstrumentNavigator
import news.navigation.NewsArticleNavigator
import watchlist.WatchlistListener
import watchlist.navigation.EditWatchlistNavigationData
import watchlist.navigation.WatchlistNavigator as WatchlistRouter

class WatchlistNavigatorImpl(
    private val welreLor: InstrumentNavigator,
    private val newsArticleRouter: NewsArticleNavigator,
    private val addPortfolioRouter: OriginCallbacks,
    private val loginRouter: LoginDialogs,
    private val watchlistAnalysisRouter: WatchlistListener,
    private val watchlistRouter: WatchlistRouter,
) : WatchlistNavigator {

    override fun openNewsArticle(data: NewsArticleNavigationDataModel) {
        newsArticleRouter.navigateToArticle(data)
    }

    override fun openInstrument(instrumentId: Long) {
        welreLor.showInstrument(instrumentId)
    }

    override fun openEditWatchlist(data: EditWatchlistNavigationData) {
        watchlistRouter.onEditWatchlistNavigation(data)
    }

    override fun openPortfolioSearch(activity: Activity) {
        // 54321 is the request code for the instrument search result
        activity.startActivityForResult(SearchActivity.createIntentForOrigin(SearchOrigin.PORTFOLIO, activity), 54321)
    }

    /**
     * Reports the "Watchlist" origin as shown to the portfolio callbacks;
     * openPortfolioWatchlistSelection reports the same origin as dismissed.
     */
    override fun openAddToWatchlistPortfolio() {
        addPortfolioRouter.onShown("Watchlist")
    }

    /**
     * Uses the same search screen and request code as openPortfolioSearch, but is scoped to one
     * portfolio whose id travels in the "portfolio_id" extra.
     */
    override fun openWatchlistSearch(activity: Activity, watchlistId: Long) {
        val intent = SearchActivity.createIntentForOrigin(SearchOrigin.SPECIFIC_PORTFOLIO, activity)
        intent.putExtra("portfolio_id", watchlistId)
        activity.startActivityForResult(intent, 54321)
    }

    /**
     * A null id is passed to the listener unchanged.
     */
    override fun openWatchlistAnalysis(watchlistId: Long?) {
        watchlistAnalysisRouter.onWatchlistSelected(watchlistId)
    }

    /**
     * Opens sign-in (SignInLauncher.showSignIn starts it with the sign-in bundle), and tracks no entry point.
     */
    override fun openLogin(authEntryPoint: String) {
        loginRouter.showSignIn(LoginNavigationData(authEntryPoint))
    }

    override fun openLoginWithAnalytics(authEntryPoint: String) {
        // Unlike openLogin, this tracks the entry point before opening sign-in, and it uses the
        // dialog form of sign-in.
        DateFormatter.trackEntryPoint(authEntryPoint)
        loginRouter.showSignInDialog(LoginNavigationData(authEntryPoint))
    }

    override fun openPortfolioWatchlistSelection() {
        addPortfolioRouter.onDismissed("Watchlist")
    }
}
