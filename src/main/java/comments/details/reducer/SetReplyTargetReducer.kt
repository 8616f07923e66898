/*
 * Points the comment input box at the comment being replied to and works only on a loaded list
 * state. It looks up the item by the action's id and changes just the input box action. The rest
 * of the state is copied unchanged.
 */
package comments.details.reducer

import app.comment.CommentDetailsAction
import app.comment.CommentItem
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.comment.InputAction
import app.mvi.Reducer
import kotlin.reflect.KClass

class SetReplyTargetReducer() : Reducer<CommentDetailsAction.ReplyToComment, CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {

    override val actionClass: KClass<CommentDetailsAction.ReplyToComment> =
        CommentDetailsAction.ReplyToComment::class

    override suspend fun process(
        action: CommentDetailsAction.ReplyToComment,
        state: CommentListState.CommentListLoaded
    ): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {
        val commentId = action.commentId
        // A top-level Comment gets ReplyToComment with default arguments, and a Reply gets its own
        // id and username. A missing id makes find return null, which falls to else and leaves the
        // input box as it was.
        val inputBoxModel = when (val item = state.items.find { it.id == commentId }) {
            is CommentItem.Comment -> state.inputBoxModel.copy(
                action = InputAction.ReplyToComment()
            )

            is CommentItem.Reply -> state.inputBoxModel.copy(
                action = InputAction.ReplyToComment(
                    id = item.id,
                    username = item.data.username,
                )
            )

            else -> {
                state.inputBoxModel
            }
        }

        // Only the new state is returned, with no follow-up action.
        return Reducer.Result(
            state.copy(
                inputBoxModel = inputBoxModel,
            )
        )
    }
}
