/*
 * Sends the follow request for the article's author and settles the follow button afterwards. It
 * reads the Loaded article and calls the follow use case with the author id as a string. On either
 * outcome it clears isAuthorFollowInProcess and emits a localized message effect. Only success
 * marks the author as followed and records analytics.
 */
package app.article.analysis

import analytics16.ArticleAnalytics
import app.analysis.article.ArticleEffect
import app.analysis.article.ArticleEvent
import app.analysis.article.ArticleState
import author.profile.usecase.FollowAuthorUseCase
import app.content.TermResolver
import app.localization.Terms
import app.mvi.Reducer
import app.monitoring.Result
import kotlin.reflect.KClass

/**
 * Reducer: FollowAuthor.
 *
 * Tracks analytics on success. Shows a message on both success and failure.
 */
class FollowAuthorReducer(
    private val analysisArticleAnalytics: ArticleAnalytics,
    private val followAuthorUseCase: FollowAuthorUseCase,
    private val termProvider: TermResolver
) : Reducer<ArticleEvent.FollowAuthor, ArticleState.Loaded, ArticleEvent, ArticleEffect> {

    override val actionClass: KClass<ArticleEvent.FollowAuthor> =
        ArticleEvent.FollowAuthor::class

    override suspend fun process(
        action: ArticleEvent.FollowAuthor,
        state: ArticleState.Loaded
    ): Reducer.Result<ArticleState.Loaded, ArticleEvent, ArticleEffect> {
        val article = state.articleModel

        // The when is used as an expression, so it must cover both Failure and Success; each
        // branch builds the complete state and effect.
        return when (val result = followAuthorUseCase.follow(article.authorId.toString())) {
            is Result.Failure -> {
                // On failure hasAuthorInContentAlerts keeps its prior value, so the button reverts and the
                // user can try again.
                Reducer.Result(
                    state.copy(articleModel = article.copy(
                        isAuthorFollowInProcess = false
                    )),
                    event = ArticleEffect.ShowMessage(
                        termProvider.resolve(Terms.followAuthorError())
                    )
                )
            }
            is Result.Success -> {
                // Analytics are recorded only here, so failed follow attempts are never counted.
                analysisArticleAnalytics.trackFollowAuthor()
                // Setting hasAuthorInContentAlerts to true makes the next follow-button click
                // choose UnFollowAuthor. In the success text the %author_name% placeholder is
                // replaced by the article's authorName; a text without the placeholder is shown
                // exactly as resolved.
                Reducer.Result(
                    state.copy(articleModel = article.copy(
                        hasAuthorInContentAlerts = true,
                        isAuthorFollowInProcess = false
                    )),
                    event = ArticleEffect.ShowMessage(
                        termProvider.resolve(Terms.followAuthorSuccess()).replace("%author_name%", article.authorName)
                    )
                )
            }
        }
    }
}
