/*
 * Declares the screens the watchlist feature can open, such as articles, instruments, editing,
 * search, analysis and login; the search entries take the Activity that launches them.
 */
package navigation.watchlist

import android.app.Activity
import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel
import watchlist.navigation.EditWatchlistNavigationData

interface WatchlistNavigator {

    fun openNewsArticle(data: NewsArticleNavigationDataModel)

    fun openInstrument(instrumentId: Long)

    fun openEditWatchlist(data: EditWatchlistNavigationData)

    fun openPortfolioSearch(activity: Activity)

    fun openAddToWatchlistPortfolio()

    fun openWatchlistSearch(activity: Activity, watchlistId: Long)

    fun openWatchlistAnalysis(watchlistId: Long?)

    fun openLogin(authEntryPoint: String)

    fun openLoginWithAnalytics(authEntryPoint: String)

    fun openPortfolioWatchlistSelection()
}
