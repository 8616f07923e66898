/*
 * Turns an OpenImage action into an OpenImage navigation event that carries the same url and
 * description, without changing state.
 */
package app.comments.overview

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsState
import app.comment.CommentNavigation
import app.mvi.Reducer
import kotlin.reflect.KClass

internal class NavigateReducer : Reducer<CommentDetailsAction.OpenImage, CommentDetailsState, CommentDetailsAction, CommentNavigation> {

    /**
     * It accepts any CommentDetailsState, not only the loaded one, and returns that state as is.
     */
    override suspend fun process(action: CommentDetailsAction.OpenImage, state: CommentDetailsState) = Reducer.Result<CommentDetailsState, CommentDetailsAction, CommentNavigation>(
        state = state,
        event = CommentNavigation.OpenImage(
            url = action.url,
            description = action.description,
        ),
    )

    override val actionClass: KClass<CommentDetailsAction.OpenImage> =
        CommentDetailsAction.OpenImage::class
}
