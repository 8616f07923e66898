/*
 * Posts the current input text as a comment and maps the outcome onto the loaded comment screen. A
 * logged-out user is sent to sign-in before any request. Otherwise the use case result either
 * replaces the shown items or goes through handleFailure, which picks a dialog or a message by
 * exception type. The agreement dialog it opens is answered through HideUserAgreementDialog, whose
 * reducer returns PostComment with isAgreed set to true, so this reducer can run twice for one
 * post.
 */
package app.comments.overview

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsEffect
import app.comment.CommentDetailsState
import app.comment.CommentItem
import app.comment.CommentNavigation
import app.comment.InputAction
import app.comments.usecase.PostCommentUseCase
import app.comments3.CommentsAnalytics
import app.login4.LoginNavigationData
import app.mvi.Reducer
import app.monitoring.Result
import user.UserState
import common.experiments.StringResourceProvider
import com.quaterex.investing.feature.comments.exception.BackendException
import com.quaterex.investing.feature.comments.exception.CommentNoAgreementException
import com.quaterex.investing.feature.comments.exception.CommentPendingException
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlin.reflect.KClass

internal class PostCommentReducer(
    private val postCommentUseCase: PostCommentUseCase,
    private val metadata: StringResourceProvider,
    private val userState: UserState,
    private val analytics: CommentsAnalytics,
) : Reducer<CommentDetailsAction.PostComment, CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {

    /**
     * Maps a failed post to the next state. Each branch tracks one analytics event first, and
     * every branch except the agreement one resets input.inProgress to false.
     */
    private fun handleFailure(
        result: Result.Failure<ImmutableList<CommentItem>>,
        state: CommentDetailsState.CommentDetailsLoaded
    ): Reducer.Result<CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
        return when (val error = result.error) {
            is CommentNoAgreementException -> {
                // For a missing agreement, input.inProgress is left as it is, so the input stays
                // in progress while the UserAgreement dialog waits for an answer.
                analytics.trackGuidelinesShown()

                Reducer.Result(
                    state = state.copy(
                        dialog = CommentDetailsEffect.UserAgreement,
                    )
                )
            }
            is CommentPendingException -> {
                // A pending result stops progress and shows the PendingComment dialog rather than
                // a message.
                analytics.trackPendingCommentShown()

                Reducer.Result(
                    state = state.copy(
                        input = state.input.copy(
                            inProgress = false,
                        ),
                        dialog = CommentDetailsEffect.PendingComment,
                    )
                )
            }
            is BackendException -> {
                analytics.trackPostingFailure()

                Reducer.Result(
                    state = state.copy(
                        input = state.input.copy(
                            inProgress = false,
                        )
                    ),
                    event = CommentNavigation.DisplayMessage(
                        message = error.message
                            ?: metadata.getStringByKey("general_update_failure"),
                    ),
                )
            }
            else -> {
                // Any other error gets the same analytics call as a backend error, but it always
                // shows the generic failure string.
                analytics.trackPostingFailure()

                Reducer.Result(
                    state = state.copy(
                        input = state.input.copy(
                            inProgress = false,
                        )
                    ),
                    event = CommentNavigation.DisplayMessage(
                        message = metadata.getStringByKey("general_update_failure"),
                    ),
                )
            }
        }
    }

    override suspend fun process(
        action: CommentDetailsAction.PostComment,
        state: CommentDetailsState.CommentDetailsLoaded
    ): Reducer.Result<CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
        // This check runs before the request, so for a logged-out user the use case is not called
        // and inProgress is cleared.
        if (userState.isLoggedIn().not()) {
            return Reducer.Result(
                state = state.copy(
                    input = state.input.copy(
                        inProgress = false,
                    )
                ),
                event = CommentNavigation.OpenSignIn(
                    data = LoginNavigationData("post_comment"),
                )
            )
        }

        // The text is read from state, not from the action. The action only carries whether the
        // agreement was accepted, and no reply target is passed.
        val result = postCommentUseCase.postComment(
            contentId = state.contentId,
            contentType = state.contentType.code,
            text = state.text,
            parentCommentId = 0L,
            commentAgreement = action.isAgreed,
            replyToName = null,
            replyToId = null,
        )

        // Example: if the use case returns five items and four of them are CommentItem.Comment,
        // items becomes the first three of those four. Non-Comment entries are dropped before the
        // limit applies.
        return when (result) {
            is Result.Failure -> handleFailure(result, state)
            is Result.Success -> {
                // Keep at most three comments
                val comments = result.value
                    .filterIsInstance<CommentItem.Comment>()
                    .take(3)
                    .toImmutableList()

                // On success the input gets ClearInput and progress stops. The new list replaces
                // items entirely rather than being merged with the old ones.
                Reducer.Result(
                    state = state.copy(
                        input = state.input.copy(
                            action = InputAction.ClearInput,
                            inProgress = false,
                        ),
                        items = comments,
                    )
                )
            }
        }
    }

    override val actionClass: KClass<CommentDetailsAction.PostComment> =
        CommentDetailsAction.PostComment::class
}
