/*
 * Shows the titled comments section for one piece of content and picks its body from the current
 * state. An error state renders nothing, not even the title. A loading state shows the
 * renderThreeItemColumn placeholder. A loaded state shows the comment list followed by
 * ArticleActions for the state's dialog.
 */
package app.lazylist

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.comment.CommentDetailsAction
import app.comment.CommentDetailsState
import comments.overview2.CommentsStrings
import app.content.TermResolver
import app.ui4.TitleRow
import org.koin.compose.koinInject

@Composable
internal fun show(
    state: CommentDetailsState,
    onAction: (CommentDetailsAction) -> Unit,
    contentId: Long,
    termResolver: TermResolver = koinInject()
) {

    // This return happens before the title is resolved, so an error hides the whole section.
    if (state is CommentDetailsState.CommentDetailsError) return
    val title = termResolver.resolve(CommentsStrings.comments)

    Column {
        // A title tap dispatches ViewAllComments with the contentId parameter, so it works even
        // while the comments are still loading.
        TitleRow(
            title = title
        ) { onSessionTap(onAction, contentId) }

        when (state) {
            is CommentDetailsState.CommentDetailsLoaded -> {
                render(state, onAction, termResolver)
                ArticleActions(state.dialog, onAction, termResolver)
            }
            CommentDetailsState.CommentDetailsLoading -> renderThreeItemColumn()
            else -> {}
        }
    }
}

private fun onSessionTap(
    onAction: (CommentDetailsAction) -> Unit,
    contentId: Long
) = onAction(CommentDetailsAction.ViewAllComments(contentId))
