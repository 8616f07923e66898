/*
 * Handles PostCommentStart by flagging the comment input as in progress and chaining a PostComment
 * action, so the flag is already in state when PostComment is processed.
 */
package app.comments.overview

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsAction.PostComment
import app.comment.CommentDetailsAction.PostCommentStart
import app.comment.CommentDetailsState.CommentDetailsLoaded
import app.comment.CommentNavigation
import app.mvi.Reducer
import app.mvi.Reducer.Result
import kotlin.reflect.KClass

internal class OverviewLoadingReducer : Reducer<PostCommentStart, CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {

    override val actionClass: KClass<PostCommentStart> = PostCommentStart::class

    override suspend fun process(
        action: PostCommentStart,
        state: CommentDetailsLoaded
    ): Result<CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
        // Only the input's inProgress flag changes; the other input and state fields are carried
        // over by copy.
        return Result(
            state = state.copy(input = state.input.copy(inProgress = true)),
            action = PostComment(false)
        )
    }
}
