/*
 * Maps each one-off article effect either to a router hub call that opens another screen or
 * dialog, or to a snackbar. The screen root passes it to `collect` on the view model's
 * `navigationEvents` flow, so `emit` runs once for each effect in the order they arrive.
 */
package analysis.article.ui

import app.analysis.article.ArticleEffect
import app.navigation.routers.ArticleRouterHub
import app.snackbar.SnackbarHost
import kotlinx.coroutines.flow.FlowCollector

internal class ActionHandler(
    private val router: ArticleRouterHub,
    private val snackbarHost: SnackbarHost,
) : FlowCollector<ArticleEffect> {
    /**
     * Called by `collect` for each effect. Only effects that carry a payload pass it on, such as
     * comments data, a share model, a sign-in entry point or an author model.
     */
    override suspend fun emit(action: ArticleEffect) {
        when (action) {
            ArticleEffect.OpenAnalysisArticlesSearch -> router.openSearch()
            is ArticleEffect.OpenArticleCommentsScreen -> router.openComments(action.commentsData)
            ArticleEffect.OpenRateUs -> router.openRateUs()
            is ArticleEffect.ShareArticle -> router.showShareDialog(action.shareModel)
            is ArticleEffect.ShowArticleSuccessfullySavedMessage -> {
                // The snackbar's button captures `router`, so tapping it later opens saved items
                // without another effect being emitted.
                snackbarHost.show(
                    message = action.message,
                    actionButtonText = action.actionText,
                    actionButtonCallback = { router.openSavedItems() },
                )
            }
            is ArticleEffect.ShowMessage -> snackbarHost.show(message = action.message)
            is ArticleEffect.ShowSignInDialog -> router.openLogin(action.entryPoint)
            is ArticleEffect.OpenAuthorArticles -> router.openAuthorArticles(action.model)
            is ArticleEffect.OpenAuthorBio -> router.openAuthorBio(action.model)
        }
    }
}
