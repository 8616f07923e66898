/*
 * Reports a comment as spam for signed-in users and marks that comment as reported in the loaded
 * list. Guests get a sign-in navigation event tagged with a source string, and their state is left
 * unchanged. For signed-in users the report use case's result decides the outcome: a failure
 * message event, or a state in which the matching comment or reply model has isReported set.
 */
package comments.reducer

import app.comment.CommentDetailsAction
import app.comment.CommentItem
import app.comment.CommentListState
import app.comment.CommentModel
import app.comment.CommentNavigation
import app.comments.usecase.ReportCommentUseCase
import app.login4.LoginNavigationData
import app.monitoring.Result
import app.mvi.Reducer
import common.experiments.StringResourceProvider
import kotlin.reflect.KClass
import kotlinx.collections.immutable.toImmutableList
import user.UserState

class ReportSpamReducer(
    private val reportCommentUseCase: ReportCommentUseCase,
    private val metadata: StringResourceProvider,
    private val userState: UserState,
) : Reducer<CommentDetailsAction.ReportSpam, CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {

    override val actionClass: KClass<CommentDetailsAction.ReportSpam> = CommentDetailsAction.ReportSpam::class

    override suspend fun process(
        action: CommentDetailsAction.ReportSpam,
        state: CommentListState.CommentListLoaded,
    ): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {
        // Checking login first means the report use case is never called for a guest.
        if (!userState.isLoggedIn()) {
            return Reducer.Result(
                state = state,
                event = CommentNavigation.OpenSignIn(
                    LoginNavigationData("report_spam")
                )
            )
        } else {
            // Both Result branches return. On Failure the list is left as it is and only a
            // localized message, looked up by key, is shown.
            when (reportCommentUseCase.reportComment(action.commentId)) {
                is Result.Failure -> return Reducer.Result(
                    state = state,
                    event = CommentNavigation.DisplayMessage(metadata.getStringByKey("general_update_failure"))
                )

                is Result.Success -> return Reducer.Result(
                    state = markCommentReported(action.commentId, state)
                )
            }
        }
    }

    /**
     * Rebuilds the item list and changes only items whose id equals commentId. For example, with
     * items 5, 7 and 9 and commentId 7, only item 7 is copied with isReported = true. If no id
     * matches, the content is unchanged, but a new immutable list is still built.
     */
    private fun markCommentReported(commentId: Long, state: CommentListState.CommentListLoaded) =
        state.copy(
            items = state.items.map { item ->
                if (item.id == commentId) {
                    // Only Comment and Reply items are updated here; an item of any other type
                    // with a matching id is returned untouched.
                    when (item) {
                        is CommentItem.Comment -> item.copy(data = markModelReported(item.data))
                        is CommentItem.Reply -> item.copy(data = markModelReported(item.data))
                        else -> item
                    }
                } else {
                    item
                }
            }.toImmutableList()
        )

    private fun markModelReported(model: CommentModel): CommentModel = model.copy(isReported = true)
}
