package app.article.analysis

import analytics16.ArticleAnalytics
import app.analysis.article.ArticleEffect
import app.analysis.article.ArticleEvent
import app.analysis.article.ArticleState
import app.mvi.Reducer
import user.UserState

/**
 * Handles the save icon: guests are asked to sign in, otherwise the article
 * is either removed from or added to the saved items.
 */
class SaveArticleClickReducer(
    private val analysisArticleAnalytics: ArticleAnalytics,
    private val userState: UserState,
) : Reducer<ArticleEvent.SaveArticleIconClicked, ArticleState.Loaded, ArticleEvent, ArticleEffect> {
    override val actionClass = ArticleEvent.SaveArticleIconClicked::class
    override suspend fun process(
        action: ArticleEvent.SaveArticleIconClicked,
        state: ArticleState.Loaded,
    ): Reducer.Result<ArticleState.Loaded, ArticleEvent, ArticleEffect> {
        // Tracked before the login check, so clicks by guests are counted too.
        analysisArticleAnalytics.trackSaveFooter()
        return if (!userState.isLoggedIn()) {
            // Guests get only the sign-in dialog: the state is unchanged and no follow-up event is
            // sent, so nothing is saved.
            Reducer.Result(state, event = ArticleEffect.ShowSignInDialog("save_article"))
        } else if (state.articleModel.isSaved) {
            // The current isSaved flag decides the direction, so the icon acts as a toggle.
            result(state, ArticleEvent.RemoveSavedArticle)
        } else {
            result(state, ArticleEvent.SaveArticle)
        }
    }
}
