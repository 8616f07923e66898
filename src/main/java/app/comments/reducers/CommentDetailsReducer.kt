/*
 * Maps an open-comment action to an OpenComment navigation event, built the same way as for
 * replies. The comment id comes from the action, the content id and type come from the loaded
 * state, and the last field is null. The state is passed back unchanged, so the screen itself
 * stays as it is.
 */
package app.comments.reducers

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsState
import app.comment.CommentNavigation
import com.quaterex.investing.feature.comments.model.CommentDetailsNavigationData
import app.mvi.Reducer
import kotlin.reflect.KClass

class CommentDetailsReducer :
    Reducer<CommentDetailsAction.OpenComment, CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
    override val actionClass: KClass<CommentDetailsAction.OpenComment>
        get() = CommentDetailsAction.OpenComment::class

    override suspend fun process(action: CommentDetailsAction.OpenComment, state: CommentDetailsState.CommentDetailsLoaded): Reducer.Result<CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
        val commentDetails =
            CommentDetailsNavigationData(action.commentId, state.contentId, state.contentType, null)
        return Reducer.Result(
            state,
            event = CommentNavigation.OpenComment(
                data = commentDetails
            )
        )
    }
}
