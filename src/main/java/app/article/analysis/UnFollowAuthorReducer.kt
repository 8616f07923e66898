/*
 * Handles UnFollowAuthor on a loaded article. process asks the unfollow use case to drop the
 * author by id, then maps its Failure or Success into an updated article model and a ShowMessage
 * effect whose text comes from TermResolver.
 */
package app.article.analysis

import app.analysis.article.ArticleEffect
import app.analysis.article.ArticleEvent
import app.analysis.article.ArticleState
import author.profile.usecase.UnfollowAuthorUseCase as UnFollowAuthorUseCase
import app.content.TermResolver
import app.mvi.Reducer
import app.resources.ResourceKeys
import kotlin.reflect.KClass

/**
 * Unfollows the analysis' author and reports the outcome as a message,
 * with %author_name% filled in on success.
 */
class UnFollowAuthorReducer(
    private val unFollowAuthorUseCase: UnFollowAuthorUseCase,
    private val termProvider: TermResolver,
) : Reducer<ArticleEvent.UnFollowAuthor, ArticleState.Loaded, ArticleEvent, ArticleEffect> {
    override val actionClass: KClass<ArticleEvent.UnFollowAuthor> =
        ArticleEvent.UnFollowAuthor::class

    /**
     * Suspends until the use case answers. Nothing is emitted before that, so each call yields
     * exactly one state and one message.
     */
    override suspend fun process(
        action: ArticleEvent.UnFollowAuthor,
        state: ArticleState.Loaded,
    ): Reducer.Result<ArticleState.Loaded, ArticleEvent, ArticleEffect> {
        // Both branches copy from this model, taken before the suspending call. Changes made to
        // the state while the unfollow is pending are overwritten. On success, replace swaps every
        // %author_name% in the resolved text. For example, "Unfollowed %author_name%" with author
        // name A becomes "Unfollowed A". The failure text is shown as resolved, with no
        // substitution.
        val articleModel = state.articleModel
        // The unfollow uses authorId, while the message uses authorName. Both outcomes clear
        // isAuthorFollowInProcess; only success also clears hasAuthorInContentAlerts.
        return when (unFollowAuthorUseCase.unfollow(articleModel.authorId.toString())) {
            is app.monitoring.Result.Failure -> Reducer.Result(
                state = state.copy(articleModel = articleModel.copy(isAuthorFollowInProcess = false)),
                event = ArticleEffect.ShowMessage(
                    termProvider.resolve(ResourceKeys.unFollowFailedMessage),
                ),
            )
            is app.monitoring.Result.Success -> Reducer.Result(
                state = state.copy(
                    articleModel = articleModel.copy(hasAuthorInContentAlerts = false, isAuthorFollowInProcess = false),
                ),
                event = ArticleEffect.ShowMessage(
                    termProvider.resolve(ResourceKeys.unFollowedMessage)
                        .replace("%author_name%", articleModel.authorName),
                ),
            )
        }
    }
}
