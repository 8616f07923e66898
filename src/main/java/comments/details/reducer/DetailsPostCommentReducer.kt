/*
 * Posts the text held in the loaded state as a comment, or sends a signed-out user to sign-in. For
 * a logged-in user the reply target comes from the input box action, and the use case result is
 * mapped. Success clears the input, stops progress and chains a RefreshData action so the list is
 * reloaded rather than updated locally. Failures go to mapPostFailure, which chooses a dialog or a
 * message by exception type and records one analytics event. Every path except the
 * agreement-required case sets inProgress to false.
 */
package comments.details.reducer

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsEffect
import app.comment.CommentItem
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.comment.InputAction
import app.comments.usecase.PostCommentUseCase
import app.comments3.CommentsAnalytics
import app.login4.LoginNavigationData
import app.monitoring.Result
import app.mvi.Reducer
import common.experiments.StringResourceProvider
import com.quaterex.investing.feature.comments.exception.BackendException
import com.quaterex.investing.feature.comments.exception.CommentNoAgreementException
import com.quaterex.investing.feature.comments.exception.CommentPendingException
import kotlinx.collections.immutable.ImmutableList
import user.UserState

/**
 * The reducer of [CommentDetailsAction.PostComment] state.
 */
internal class DetailsPostCommentReducer(
    private val postCommentUseCase: PostCommentUseCase,
    private val metadata: StringResourceProvider,
    private val userState: UserState,
    private val analytics: CommentsAnalytics,
) : Reducer<CommentDetailsAction.PostComment, CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {

    override val actionClass = CommentDetailsAction.PostComment::class

    override suspend fun process(
        action: CommentDetailsAction.PostComment,
        state: CommentListState.CommentListLoaded,
    ): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {
        return if (userState.isLoggedIn()) {
            // This is non-null only when the input box is in reply mode; otherwise replyToName and
            // replyToId are both passed as null.
            val replyToComment = state.inputBoxModel.action as? InputAction.ReplyToComment
            val result = postCommentUseCase.postComment(
                contentId = state.contentId,
                contentType = state.contentType.code,
                text = state.text,
                parentCommentId = state.parentCommentId,
                commentAgreement = action.isAgreed,
                replyToName = replyToComment?.username,
                replyToId = replyToComment?.id,
            )
            when (result) {
                is Result.Failure -> mapPostFailure(result, state)
                is Result.Success -> {
                    // The new comment is not inserted here; RefreshData for the same content id
                    // fetches the updated list, and ClearInput empties the box.
                    Reducer.Result(
                        state = state.copy(
                            inputBoxModel = state.inputBoxModel.copy(
                                action = InputAction.ClearInput,
                                inProgress = false,
                            ),
                        ),
                        action = CommentDetailsAction.RefreshData(state.contentId),
                    )
                }
            }
        } else {
            // Only the progress flag is reset, so the typed text and input action stay in state
            // while sign-in opens with the post_comment entry point.
            Reducer.Result(
                state = state.copy(inputBoxModel = state.inputBoxModel.copy(inProgress = false)),
                event = CommentNavigation.OpenSignIn(
                    LoginNavigationData(
                        entryPoint = "post_comment",
                    ),
                ),
            )
        }
    }

    /**
     * The failure's error type selects the branch, with the first matching is-check winning; each
     * branch fires exactly one analytics call before building its result.
     */
    private fun mapPostFailure(
        result: Result.Failure<ImmutableList<CommentItem>>,
        state: CommentListState.CommentListLoaded,
    ): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> = when (result.error) {
        is CommentNoAgreementException -> {
            // This branch only sets the user agreement dialog and leaves the input box, including
            // inProgress, untouched, unlike every other branch.
            analytics.trackGuidelinesShown()
            Reducer.Result(
                state = state.copy(dialog = CommentDetailsEffect.UserAgreement),
            )
        }
        is CommentPendingException -> {
            // A pending comment clears the input as a successful post does, but shows the pending
            // dialog and does not chain a refresh.
            analytics.trackPendingCommentShown()
            Reducer.Result(
                state = state.copy(
                    inputBoxModel = state.inputBoxModel.copy(
                        action = InputAction.ClearInput,
                        inProgress = false,
                    ),
                    dialog = CommentDetailsEffect.PendingComment,
                ),
            )
        }
        is BackendException -> {
            // A backend error shows its own message when it has one; the generic failure string is
            // used only when that message is null.
            analytics.trackPostingFailure()
            Reducer.Result(
                state = state.copy(inputBoxModel = state.inputBoxModel.copy(inProgress = false)),
                event = CommentNavigation.DisplayMessage(
                    message = result.error.message
                        ?: metadata.getStringByKey("general_update_failure"),
                ),
            )
        }
        else -> {
            analytics.trackPostingFailure()
            Reducer.Result(
                state = state.copy(inputBoxModel = state.inputBoxModel.copy(inProgress = false)),
                event = CommentNavigation.DisplayMessage(message = metadata.getStringByKey("general_update_failure")),
            )
        }
    }

}
