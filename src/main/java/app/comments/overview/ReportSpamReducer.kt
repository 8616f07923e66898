/*
 * Reports a comment and, on success, marks every loaded item with that id as reported. A
 * logged-out user only gets a sign-in event. A failed report leaves state as it was and shows the
 * generic failure message.
 */
package app.comments.overview

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsState
import app.comment.CommentNavigation
import app.comments.usecase.ReportCommentUseCase
import app.login4.LoginNavigationData
import app.mvi.Reducer
import app.monitoring.Result
import user.UserState
import common.experiments.StringResourceProvider
import kotlinx.collections.immutable.toImmutableList
import kotlin.reflect.KClass

internal class ReportSpamReducer(
    private val reportCommentUseCase: ReportCommentUseCase,
    private val metadata: StringResourceProvider,
    private val userState: UserState,
) : Reducer<CommentDetailsAction.ReportSpam, CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {

    /**
     * Rebuilds items with map: each item whose id equals commentId gets data.isReported set to
     * true, and the others are kept as they are. If no item matches, the contents are unchanged,
     * but the list is still a new instance.
     */
    private fun markCommentReported(commentId: Long, state: CommentDetailsState.CommentDetailsLoaded): CommentDetailsState.CommentDetailsLoaded {
        return state.copy(
            items = state.items
                .map { comment ->
                    if (comment.id == commentId) {
                        comment.copy(data = comment.data.copy(isReported = true))
                    } else {
                        comment
                    }
                }
                .toImmutableList()
        )
    }

    override suspend fun process(
        action: CommentDetailsAction.ReportSpam,
        state: CommentDetailsState.CommentDetailsLoaded
    ): Reducer.Result<CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
        // Unlike in PostCommentReducer, state is returned untouched here, with no inProgress
        // reset.
        if (userState.isLoggedIn().not()) {
            return Reducer.Result(
                state = state,
                event = CommentNavigation.OpenSignIn(
                    data = LoginNavigationData("report_spam"),
                )
            )
        }

        // Only the kind of result matters, and the success value is not read. The local flag is
        // set only after the use case reports success.
        return when (reportCommentUseCase.reportComment(commentId = action.commentId)) {
            is Result.Failure -> Reducer.Result(
                state = state,
                event = CommentNavigation.DisplayMessage(
                    message = metadata.getStringByKey("general_update_failure"),
                ),
            )
            is Result.Success -> Reducer.Result(
                state = markCommentReported(commentId = action.commentId, state = state),
            )
        }
    }

    override val actionClass: KClass<CommentDetailsAction.ReportSpam> =
        CommentDetailsAction.ReportSpam::class
}
