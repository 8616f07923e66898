/*
 * Posts a comment for the loaded content and maps the outcome onto the list state. Logged-out
 * users are sent to sign-in before any request is made. Otherwise the trimmed text goes to
 * PostCommentUseCase: a success replaces the list items and clears the input, and a failure is
 * sorted by exception type in handleFailure into an agreement dialog, a pending dialog or a
 * message. DismissReducer reaches it with isAgreed = false, and ToggleAnalyticsReducer reaches it
 * again with isAgreed = true after acceptance.
 */
package comments.reducer

import kotlinx.collections.immutable.ImmutableList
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
import user.UserState
import com.quaterex.investing.feature.comments.exception.BackendException
import com.quaterex.investing.feature.comments.exception.CommentNoAgreementException
import com.quaterex.investing.feature.comments.exception.CommentPendingException
import common.experiments.StringResourceProvider

internal class PostCommentReducer(
    private val postCommentUseCase: PostCommentUseCase,
    private val metadata: StringResourceProvider,
    private val userState: UserState,
    private val analytics: CommentsAnalytics,
) : Reducer<CommentDetailsAction.PostComment, CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {

    override val actionClass = CommentDetailsAction.PostComment::class

    override suspend fun process(
        action: CommentDetailsAction.PostComment,
        state: CommentListState.CommentListLoaded
    ): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {
            // inProgress is reset here because DismissReducer set it to true before chaining this
            // action. Without the reset, the input box would stay busy after the redirect to
            // sign-in.
            if (!userState.isLoggedIn()) {
                return Reducer.Result(
                    state.copy(
                        inputBoxModel = state.inputBoxModel.copy(inProgress = false),
                    ),
                    event = CommentNavigation.OpenSignIn(LoginNavigationData("post_comment")),
                )
            }

            // parentCommentId is fixed at 0 and both reply fields are null, so this path never
            // passes reply data. The text is trimmed first, so "  hi \n" is sent as "hi".
            val result = postCommentUseCase.postComment(
                contentId = state.contentId,
                contentType = state.contentType.code,
                text = state.text.trim().toString(),
                parentCommentId = 0L,
                commentAgreement = action.isAgreed,
                replyToName = null,
                replyToId = null,
            )

            return when (result) {
                is Result.Failure -> handleFailure(result, state)
                is Result.Success -> Reducer.Result(
                    state.copy(
                        items = result.value,
                        inputBoxModel = state.inputBoxModel.copy(
                            action = InputAction.ClearInput,
                            inProgress = false,
                        ),
                    ),
                )
            }
        }

    /**
     * Only the agreement branch leaves inProgress true. ToggleAnalyticsReducer either retries the
     * post or resets the flag when the user declines, and every other branch resets it here.
     */
    private fun handleFailure(
        result: Result.Failure<ImmutableList<CommentItem>>,
        state: CommentListState.CommentListLoaded
    ): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> =
        when (result.error) {
            //Show Agreement dialog
            is CommentNoAgreementException -> {
                analytics.trackGuidelinesShown()
                Reducer.Result(
                    state.copy(
                        dialog = CommentDetailsEffect.UserAgreement,
                    ),
                )
            }

            //Show Pending dialog
            is CommentPendingException -> {
                // The input is cleared as it is on success, and the pending dialog is shown.
                // AnalyticsEventReducer removes that dialog when the user taps OK.
                analytics.trackPendingCommentShown()
                Reducer.Result(
                    state.copy(
                        inputBoxModel = state.inputBoxModel.copy(
                            action = InputAction.ClearInput,
                            inProgress = false,
                        ),
                        dialog = CommentDetailsEffect.PendingComment,
                    ),
                )
            }

            //Show server backend message
            is BackendException -> {
                // The backend's own message is shown when it is non-null; otherwise the general
                // failure text is used.
                analytics.trackPostingFailure()
                Reducer.Result(
                    state.copy(
                        inputBoxModel = state.inputBoxModel.copy(inProgress = false),
                    ),
                    event = CommentNavigation.DisplayMessage(
                        message = result.error.message ?: metadata.getStringByKey("general_update_failure"),
                    ),
                )
            }
            //Show General error
            else -> {
                // Any other error type falls back to the general failure text, with the same
                // analytics event as a backend error.
                analytics.trackPostingFailure()
                Reducer.Result(
                    state.copy(
                        inputBoxModel = state.inputBoxModel.copy(
                            inProgress = false,
                        ),
                    ),
                    event = CommentNavigation.DisplayMessage(
                        message = metadata.getStringByKey("general_update_failure"),
                    ),
                )
            }
        }
}
