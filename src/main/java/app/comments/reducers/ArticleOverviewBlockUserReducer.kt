/*
 * Handles a block-user request on a loaded comment screen by asking the repository to block that
 * user's comments and then reporting the outcome. On failure the state comes back unchanged with
 * an error message event. On success the state is also unchanged, but a
 * LoadArticleOverviewComments action is emitted so the list reloads, along with a confirmation
 * message.
 */
package app.comments.reducers

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsState
import app.comment.CommentNavigation
import app.comment.ContentType
import app.norrilor.CommentsRepository
import app.monitoring.Result
import app.mvi.Reducer
import common.experiments.StringResourceProvider
import kotlin.reflect.KClass

class ArticleOverviewBlockUserReducer(
    private val repository: CommentsRepository,
    private val metadata: StringResourceProvider,
) :
    Reducer<CommentDetailsAction.BlockUser, CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
    override val actionClass: KClass<CommentDetailsAction.BlockUser>
        get() = CommentDetailsAction.BlockUser::class

    override suspend fun process(action: CommentDetailsAction.BlockUser, state: CommentDetailsState.CommentDetailsLoaded): Reducer.Result<CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
        return when (repository.blockUserComments(action.userId)) {
            is Result.Failure -> Reducer.Result(state, event = CommentNavigation.DisplayMessage(metadata.getStringByKey("general_update_failure")))
            is Result.Success -> {
                // Only ANALYSIS_ARTICLE gives true. Every other content type reloads as a
                // non-analysis article, which LoadArticleCommentsOverviewReducer maps back to
                // NEWS_ARTICLE.
                val isAnalysisArticle = state.contentType == ContentType.ANALYSIS_ARTICLE
                Reducer.Result(state, action = CommentDetailsAction.LoadArticleOverviewComments(state.contentId, isAnalysisArticle), event = CommentNavigation.DisplayMessage(metadata.getStringByKey("user_blocked_toast")))
            }
        }
    }
}
