/*
 * Acts as a single facade for screen navigation, handing each request to an injected router or
 * helper. Most methods only build a navigation model and delegate. Sharing and adding to the
 * watchlist need the activity from activityProvider, and they do nothing and return null when no
 * activity is present.
 */
package app.navigation7

import androidx.lifecycle.Lifecycle
import app.analysis.navigation.ArticleNavigationListener
import app.article.event.ArticleShareData
import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import app.news.comments.ArticleCommentsCallback
import app.news.comments.ArticleCommentsData
import app.router.RateUsRouter
import app.saveditems.SavedItemsRouter
import app.search6.SearchNavigator
import app.search6.SearchType
import share.ShareIntentBuilder
import app.styles.ActivityProvider
import app.watchlist7.WatchlistAdder
import alvotec.AlvoTecPinDialogHelper
import addtowatchlist.AddToWatchlistEffect
import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel
import com.quaterex.investing.api.article.analysis.router.AnalysisArticleNavigationDataModel
import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel
import instrument.navigation3.InstrumentNavigator
import news.navigation.NewsArticleNavigator

class AppNavigator(
    private val activityProvider: ActivityProvider,
    private val addToWatchlistDialogRouter: WatchlistAdder,
    private val newsArticleRouter: NewsArticleNavigator,
    private val analysisArticleRouter: ArticleNavigationListener,
    private val welreLor: InstrumentNavigator,
    private val searchRouter: SearchNavigator,
    private val commentsCompatibleRouter: ArticleCommentsCallback,
    private val rateUsRouter: RateUsRouter,
    private val savedItemsRouter: SavedItemsRouter,
    private val loginRouter: LoginDialogs,
    private val alvoTecPinDialogManager: AlvoTecPinDialogHelper,
) {

    /**
     * Hands the lifecycle to the PIN dialog helper, so it should be called once a lifecycle is
     * available.
     */
    fun bindLifecycle(lifecycle: Lifecycle) {
        alvoTecPinDialogManager.showPinDialog(lifecycle)
    }

    /**
     * Wraps the id and title in AnalysisArticleNavigationDataModel before routing.
     */
    fun openAnalysisArticle(articleId: Long, title: String) {
        val data = AnalysisArticleNavigationDataModel(articleId, title)
        analysisArticleRouter.openArticle(data)
    }

    fun openComments(data: ArticleCommentsData) {
        commentsCompatibleRouter.onArticleCommentsData(data)
    }

    /**
     * Delegates straight to welreLor with the raw instrument id.
     */
    fun openInstrument(instrumentId: Long) {
        welreLor.showInstrument(instrumentId)
    }

    /**
     * Only the entry point is passed on; the other two login fields stay null. The request is
     * routed through showSignIn.
     */
    fun openLogin(entryPoint: String) {
        val navigationData = LoginNavigationData(entryPoint, null, null)
        loginRouter.showSignIn(navigationData)
    }

    fun openNewsArticle(articleId: Long, title: String) {
        newsArticleRouter.navigateToArticle(NewsArticleNavigationDataModel(articleId, title))
    }

    /**
     * Search always opens in the NEWS mode.
     */
    fun openSearch() {
        searchRouter.openMultiSearch(SearchType.NEWS)
    }

    fun openRateUs() {
        rateUsRouter.show()
    }

    fun openSavedItems() {
        savedItemsRouter.openSavedItems()
    }

    /**
     * Yields null when no activity is available, and Unit after building and starting the share
     * with the title and body.
     */
    fun shareArticle(model: ArticleShareData): Unit? =
        activityProvider.activity?.let { activity ->
            ShareIntentBuilder
                .from(activity)
                .setTitle(model.title)
                .setShareBody(model.shareBody)
                .share()
        }

    suspend fun addToWatchlist(model: AddToWatchlistDataModel): AddToWatchlistEffect? {
        // The return inside let leaves the function with the router's effect, so the null below is
        // reached only without an activity.
        activityProvider.activity?.let { activity ->
            return addToWatchlistDialogRouter.addToWatchlist(activity, model)
        }
        return null
    }
}
