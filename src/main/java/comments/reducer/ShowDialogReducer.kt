/*
 * Turns an image-open action into a CommentNavigation.OpenImage event that carries the action's
 * url and description, and leaves the state as it is. It accepts any CommentListState, so it is
 * not limited to a loaded list.
 */
package comments.reducer

import app.comment.CommentDetailsAction
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.mvi.Reducer

internal class ShowDialogReducer : Reducer<CommentDetailsAction.OpenImage, CommentListState, CommentDetailsAction, CommentNavigation> {

    override val actionClass = CommentDetailsAction.OpenImage::class

    override suspend fun process(
        action: CommentDetailsAction.OpenImage,
        state: CommentListState
    ): Reducer.Result<CommentListState, CommentDetailsAction, CommentNavigation> =
        Reducer.Result(
            state = state,
            event = CommentNavigation.OpenImage(
                url = action.url,
                description = action.description,
            ),
        )
}
