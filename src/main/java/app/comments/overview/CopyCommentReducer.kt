/*
 * Copies a comment's text to the system clipboard as plain text labelled "comment" and returns the
 * state untouched.
 */
package app.comments.overview

import android.content.ClipData
import app.comment.CommentDetailsAction
import app.comment.CommentDetailsState
import app.comment.CommentNavigation
import app.mvi.Reducer
import app.resources3.SystemServiceProvider
import kotlin.reflect.KClass

internal class CopyCommentReducer(
    private val systemServices: SystemServiceProvider,
) : Reducer<CommentDetailsAction.CopyCommentText, CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
    override suspend fun process(
        action: CommentDetailsAction.CopyCommentText,
        state: CommentDetailsState.CommentDetailsLoaded
    ): Reducer.Result<CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
        // The text comes from the action, not from state, so the clipboard receives whatever text
        // the caller put in CopyCommentText.
        val data = ClipData.newPlainText("comment", action.text)
        // Setting the primary clip replaces any earlier clipboard content, and no event or message
        // is returned to confirm the copy.
        systemServices.getClipboardManager().setPrimaryClip(data)

        return Reducer.Result(
            state
        )
    }

    override val actionClass: KClass<CommentDetailsAction.CopyCommentText> =
        CommentDetailsAction.CopyCommentText::class
}
