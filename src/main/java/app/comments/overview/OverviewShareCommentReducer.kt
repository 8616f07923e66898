/*
 * Handles ShareComment for any comment-details state, not only the loaded one. It records an
 * analytics event and asks GetCommentShareBodyUseCase to build share text from the comment id and
 * content. It then emits either a share event carrying that body or a generic failure message. The
 * state is returned unchanged in both cases.
 */
package app.comments.overview

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsAction.ShareComment
import app.comment.CommentDetailsState
import app.comment.CommentNavigation
import app.comments3.CommentsAnalytics
import app.monitoring.Result.Failure
import app.monitoring.Result.Success
import app.mvi.Reducer
import app.mvi.Reducer.Result
import app.comments.usecase.GetCommentShareBodyUseCase
import common.experiments.StringResourceProvider
import kotlin.reflect.KClass

internal class OverviewShareCommentReducer(
    private val getCommentShareBodyUseCase: GetCommentShareBodyUseCase,
    private val metadata: StringResourceProvider,
    private val eventSender: CommentsAnalytics,
) : Reducer<ShareComment, CommentDetailsState, CommentDetailsAction, CommentNavigation> {

    override val actionClass: KClass<ShareComment> = ShareComment::class

    override suspend fun process(
        action: ShareComment,
        state: CommentDetailsState
    ): Result<CommentDetailsState, CommentDetailsAction, CommentNavigation> {
        // Sent before the use case runs, so a share whose body fails to build is still tracked.
        eventSender.trackShareComment()

        return when (val result = getCommentShareBodyUseCase.execute(action.commentId, action.content)) {
            is Failure -> Result(
                state = state,
                event = CommentNavigation.DisplayMessage(metadata.getStringByKey("general_update_failure"))
            )
            is Success -> Result(
                state = state,
                event = CommentNavigation.ShareComment(body = result.value)
            )
        }
    }
}
