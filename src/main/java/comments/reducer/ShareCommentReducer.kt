/*
 * Builds share content for a comment and turns it into a navigation event, tracking the share in
 * analytics first. Unlike the other reducers, it accepts any CommentListState and never changes
 * it. On success it emits a ShareComment event with the body from the use case; on failure it
 * emits a localized error message.
 */
package comments.reducer

import app.comment.CommentDetailsAction
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.comments.usecase.GetCommentShareBodyUseCase
import app.comments3.CommentsAnalytics
import app.monitoring.Result
import app.mvi.Reducer
import common.experiments.StringResourceProvider
import kotlin.reflect.KClass

class ShareCommentReducer(
    private val getCommentShareBodyUseCase: GetCommentShareBodyUseCase,
    private val metadata: StringResourceProvider,
    private val eventSender: CommentsAnalytics,
) : Reducer<CommentDetailsAction.ShareComment, CommentListState, CommentDetailsAction, CommentNavigation> {

    override val actionClass: KClass<CommentDetailsAction.ShareComment> = CommentDetailsAction.ShareComment::class

    override suspend fun process(
        action: CommentDetailsAction.ShareComment,
        state: CommentListState,
    ): Reducer.Result<CommentListState, CommentDetailsAction, CommentNavigation> {

        // Tracking happens before the use case runs, so it fires for failed shares too.
        eventSender.trackShareComment()

        // The use case receives both the comment id and the action's content. The when covers both
        // Result cases and is the function's return value.
        return when (val commentShareBody = getCommentShareBodyUseCase.execute(action.commentId, action.content)) {
            is Result.Success -> Reducer.Result(
                state = state,
                event = CommentNavigation.ShareComment(commentShareBody.value)
            )

            is Result.Failure -> Reducer.Result(
                state = state,
                event = CommentNavigation.DisplayMessage(
                    metadata.getStringByKey("general_update_failure")
                )
            )
        }
    }

}
