/*
 * Gathers the article screen's outgoing navigation in one class and forwards each request to the
 * router injected for it. Most methods pass their input straight through. The two author methods
 * build AuthorProfileNavigationData from an ArticleModel and differ only in the tab they open.
 * Sharing depends on an activity being available at the moment of the call.
 */
package app.navigation.routers

import share.ShareIntentBuilder
import app.analysis.article.ArticleModel
import app.analysis.article.ArticleShareModel
import app.authorprofile.AuthorProfileNavigator
import app.authorprofile.AuthorProfileTab
import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import app.news.comments.ArticleCommentsCallback
import app.news.comments.ArticleCommentsData
import app.search6.SearchNavigator
import app.search6.SearchType
import app.styles.ActivityProvider
import app.router.RateUsRouter
import app.saveditems.SavedItemsRouter
import com.quaterex.investing.api.author.profile.AuthorProfileNavigationData

class ArticleRouterHub(
    private val activityProvider: ActivityProvider,
    private val searchRouter: SearchNavigator,
    private val commentsCompatibleRouter: ArticleCommentsCallback,
    private val savedItemsRouter: SavedItemsRouter,
    private val loginRouter: LoginDialogs,
    private val rateUsRouter: RateUsRouter,
    private val authorProfileRouter: AuthorProfileNavigator,
) {
    fun openSearch() {
        // Search is opened with the ANALYSIS type on every call from here.
        searchRouter.openMultiSearch(SearchType.ANALYSIS)
    }

    fun openComments(data: ArticleCommentsData) {
        commentsCompatibleRouter.onArticleCommentsData(data)
    }

    fun openAuthorArticles(articleModel: ArticleModel) {
        authorProfileRouter.navigate(
            AuthorProfileNavigationData(
                authorId = articleModel.authorId.toString(),
                authorName = articleModel.authorName,
                authorImage = articleModel.articleImageUrl,
                tab = AuthorProfileTab.ARTICLES,
            )
        )
    }

    fun openAuthorBio(articleModel: ArticleModel) {
        authorProfileRouter.navigate(
            AuthorProfileNavigationData(
                authorId = articleModel.authorId.toString(),
                authorName = articleModel.authorName,
                authorImage = articleModel.articleImageUrl,
                tab = AuthorProfileTab.BIO,
            )
        )
    }

    fun openRateUs() {
        rateUsRouter.show()
    }

    fun openSavedItems() {
        savedItemsRouter.openSavedItems()
    }

    /**
     * When no activity is available, this returns null and nothing is shared; otherwise it returns
     * the result of share().
     */
    fun showShareDialog(model: ArticleShareModel): Unit? {
        return activityProvider.activity?.let {
            ShareIntentBuilder.from(it)
                .setTitle(model.articleTitle)
                .setShareBody(model.shareText)
                .share()
        }
    }

    fun openLogin(entryPoint: String) {
        // The entry point string is passed unchanged into LoginNavigationData for the sign-in
        // dialog.
        loginRouter.showSignInDialog(LoginNavigationData(entryPoint))
    }
}
