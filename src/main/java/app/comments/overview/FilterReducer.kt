/*
 * Clears the pending input action on a loaded comment screen and leaves the rest of the input and
 * the screen state as they were.
 */
package app.comments.overview

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsState
import app.comment.CommentNavigation
import app.mvi.Reducer
import kotlin.reflect.KClass

internal class FilterReducer(
) : Reducer<CommentDetailsAction.NullifyInputAction, CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
    override suspend fun process(
        action: CommentDetailsAction.NullifyInputAction,
        state: CommentDetailsState.CommentDetailsLoaded
    ): Reducer.Result<CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
        // Only input.action is reset to null. For example, an InputAction.ClearInput that
        // PostCommentReducer sets after a successful post would be wiped here.
        return Reducer.Result(
            state = state.copy(
                input = state.input.copy(
                    action = null,
                )
            ),
        )
    }

    override val actionClass: KClass<CommentDetailsAction.NullifyInputAction> =
        CommentDetailsAction.NullifyInputAction::class
}
