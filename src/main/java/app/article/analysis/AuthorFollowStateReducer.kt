package app.article.analysis

import app.analysis.article.ArticleEffect
import app.analysis.article.ArticleEvent
import app.analysis.article.ArticleState
import app.mvi.Reducer
import user.UserState
import kotlin.reflect.KClass

/**
 * Reducer: onFollowAuthorClick.
 *
 * Handles the UI state mutation for follow button clicks.
 *
 * 1. If user is not signed in → emit ShowSignInDialog effect
 * 2. If user is signed in → set isAuthorFollowInProcess = true
 *    and re-emit to trigger the actual follow/unfollow logic
 */
class AuthorFollowStateReducer(
    private val userState: UserState
) : Reducer<ArticleEvent.FollowButtonClicked, ArticleState.Loaded, ArticleEvent, ArticleEffect> {

    override val actionClass: KClass<ArticleEvent.FollowButtonClicked> =
        ArticleEvent.FollowButtonClicked::class

    override suspend fun process(
        action: ArticleEvent.FollowButtonClicked,
        state: ArticleState.Loaded
    ): Reducer.Result<ArticleState.Loaded, ArticleEvent, ArticleEffect> {
        // The sign-in check comes first, so a signed-out user never gets the in-process flag and
        // no follow or unfollow event is emitted.
        if (!userState.isLoggedIn()) {
            return Reducer.Result(state, event = ArticleEffect.ShowSignInDialog(entryPoint = "analysis & opinion"))
        } else if (state.articleModel.hasAuthorInContentAlerts) {
            // The flag is set here but cleared only by the follow or unfollow handler. Every path
            // after the chained event must reset it.
            return next(
                state.copy(articleModel = state.articleModel.copy(isAuthorFollowInProcess = true)),
                ArticleEvent.UnFollowAuthor
            )
        } else {
            return next(
                state.copy(articleModel = state.articleModel.copy(isAuthorFollowInProcess = true)),
                ArticleEvent.FollowAuthor
            )
        }
    }
}
