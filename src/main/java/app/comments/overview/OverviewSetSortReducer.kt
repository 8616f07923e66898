/*
 * Handles TextChanged by copying the action's text into the loaded state's text field, returning
 * no event or follow-up action and leaving every other state field as it was.
 */
package app.comments.overview

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsAction.TextChanged
import app.comment.CommentDetailsState.CommentDetailsLoaded
import app.comment.CommentNavigation
import app.mvi.Reducer
import app.mvi.Reducer.Result
import kotlin.reflect.KClass

internal class OverviewSetSortReducer :
    Reducer<TextChanged, CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {

    override val actionClass: KClass<TextChanged> = TextChanged::class

    override suspend fun process(
        action: TextChanged,
        state: CommentDetailsLoaded
    ): Result<CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
        return Result(
            state = state.copy(text = action.text)
        )
    }
}
