/*
 * Copies the text carried by the text-changed action into the loaded list state's text field, with
 * no follow-up action or event.
 */
package comments.reducer

import app.comment.CommentDetailsAction
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.mvi.Reducer
import kotlin.reflect.KClass

class SetCommentIdReducer : Reducer<CommentDetailsAction.TextChanged, CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {

    override val actionClass: KClass<CommentDetailsAction.TextChanged> = CommentDetailsAction.TextChanged::class

    /**
     * Each call replaces the whole stored text rather than appending to it.
     */
    override suspend fun process(
        action: CommentDetailsAction.TextChanged,
        state: CommentListState.CommentListLoaded
    ): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> =
        Reducer.Result(
            state = state.copy(text = action.text)
        )

}
