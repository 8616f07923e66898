/*
 * Maps saved-items actions onto other routers: showShare opens an analysis article, showDetails a
 * news article, showPreview goes to the comment router, and onDismiss records an event and shows
 * sign-in. Both article routes use the nav_saved string, looked up on each call, as the source
 * label.
 */
package app.navigation13

import android.app.Activity
import app.container.nav.ContainerNavigator
import app.analysis.navigation.ArticleNavigationListener
import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import app.navigation15.IdDetailNavigator
import com.quaterex.investing.R
import com.quaterex.investing.api.article.analysis.router.AnalysisArticleNavigationDataModel
import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel
import common.experiments.StringResourceProvider
import news.navigation.NewsArticleNavigator
import tracking.AppTracker

class SavedItemsNavigator(
    private val analysisRouter: ArticleNavigationListener,
    private val newsArticleRouter: NewsArticleNavigator,
    private val metaDataHelper: StringResourceProvider,
    private val loginRouter: LoginDialogs,
    private val savedCommentRouter: IdDetailNavigator,
) : ContainerNavigator {

    override fun showShare(id: Long, langId: Int, activity: Activity) {
        analysisRouter.openArticle(
            AnalysisArticleNavigationDataModel(id, metaDataHelper.getStringById(R.string.nav_saved))
        )
    }

    override fun showDetails(id: Long, langId: Int, activity: Activity) {
        // Besides the label, the news article gets the fixed "Saved Items - Article" string.
        newsArticleRouter.navigateToArticle(
            NewsArticleNavigationDataModel(id, metaDataHelper.getStringById(R.string.nav_saved), "Saved Items - Article")
        )
    }

    override fun showPreview(id: Long, langId: Int, activity: Activity) {
        // Passes langId straight through as the router's second argument.
        savedCommentRouter.openInstrument(id, langId)
    }

    override fun onDismiss() {
        // The event is tracked on every dismiss, before the sign-in screen is shown.
        AppTracker.track("Saved Items Sign In")
        // Identifies this sign-in request with the saved_items entry point.
        loginRouter.showSignIn(LoginNavigationData(entryPoint = "saved_items"))
    }
}
