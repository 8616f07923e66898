/*
 * Turns a reply-to-comment action into navigation. It builds CommentDetailsNavigationData from the
 * comment id in the action and the content id and type held in the loaded state, with the last
 * field null. It then emits an OpenComment event and leaves the state as it was.
 */
package app.comments.reducers

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsState
import app.comment.CommentNavigation
import com.quaterex.investing.feature.comments.model.CommentDetailsNavigationData
import app.mvi.Reducer
import kotlin.reflect.KClass

class CommentDetailsNavigationReducer :
    Reducer<CommentDetailsAction.ReplyToComment, CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
    override val actionClass: KClass<CommentDetailsAction.ReplyToComment>
        get() = CommentDetailsAction.ReplyToComment::class

    override suspend fun process(action: CommentDetailsAction.ReplyToComment, state: CommentDetailsState.CommentDetailsLoaded): Reducer.Result<CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
        val commentDetails =
            CommentDetailsNavigationData(action.commentId, state.contentId, state.contentType, null)
        // No follow-up action is set, so the result carries only the navigation event.
        return Reducer.Result(
            state,
            event = CommentNavigation.OpenComment(
                data = commentDetails
            )
        )
    }
}
