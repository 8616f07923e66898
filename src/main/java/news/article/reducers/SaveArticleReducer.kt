/*
 * Routes the save icon click to one of three outcomes. The store itself is changed only by the
 * reducers of the chained RemoveSavedArticle and SaveArticle actions.
 */
package news.article.reducers

import app.analytics6.ArticleAnalytics
import app.article.event.ArticleEvent
import app.article.event.ArticleNavigationEvent
import app.article.event.ArticleState
import app.mvi.Reducer
import user.UserState
import kotlin.reflect.KClass

/**
 * The save icon: a guest is sent to sign in; otherwise it saves the article, or removes it when
 * it is saved already.
 */
class SaveArticleReducer(
    private val analytics: ArticleAnalytics,
    private val userState: UserState,
) : Reducer<ArticleEvent.SaveArticleIconClicked, ArticleState.Loaded, ArticleEvent, ArticleNavigationEvent> {
    override val actionClass: KClass<ArticleEvent.SaveArticleIconClicked> = ArticleEvent.SaveArticleIconClicked::class

    override suspend fun process(
        action: ArticleEvent.SaveArticleIconClicked,
        state: ArticleState.Loaded,
    ): Reducer.Result<ArticleState.Loaded, ArticleEvent, ArticleNavigationEvent> {
        // The click is tracked before any check, so a guest's click is counted too.
        analytics.trackFooterSaveArticle()
        return when {
            // Sign-in is checked first: a guest gets the login screen with source save_article,
            // and no save or remove follows.
            !userState.isLoggedIn() ->
                Reducer.Result(state, event = ArticleNavigationEvent.OpenLoginScreen("save_article"))
            state.articleModel.isSaved -> next(state, ArticleEvent.RemoveSavedArticle)
            else -> next(state, ArticleEvent.SaveArticle)
        }
    }
}
