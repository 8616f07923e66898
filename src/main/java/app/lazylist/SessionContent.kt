/*
 * Renders a loaded comment section as one column: a comment input at the top, one Comment row per
 * item, a centered placeholder when there are no items, and an optional view-all button. Every
 * user interaction becomes a CommentDetailsAction passed to the single onAction callback, and each
 * private helper at the bottom maps one interaction to one action. The TermResolver is injected
 * through Koin unless the caller passes one, and it supplies every visible label.
 */
package app.lazylist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.comment.CommentDetailsAction
import app.comment.CommentDetailsState
import comments.overview2.CommentsStrings
import app.comment.ui.Comment
import app.comment.ui.PostComment
import app.content.TermResolver
import app.theme.appColors
import app.ui.compose3.AppTypography as AppTextStyle
import org.koin.compose.koinInject

@Composable
internal fun render(
    state: CommentDetailsState.CommentDetailsLoaded,
    onAction: (CommentDetailsAction) -> Unit,
    termResolver: TermResolver = koinInject()
) {
    Column {
        // Send dispatches PostCommentStart without any text, so the typed text reaches the handler
        // only through the TextChanged actions from onTextChanged. The trailing lambda fills
        // PostComment's last parameter and dispatches NullifyInputAction.
        PostComment(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxWidth(),
            model = state.input,
            onSend = { onBackTap(onAction) },
            initialText = state.text,
            onTextChanged = { onTitleChange(onAction, it) }) { onDismissTap(onAction) }

        // Items are composed directly inside the Column rather than in a lazy list, so every item
        // in state.items is composed at once. Each item's id and data are passed through unchanged
        // with the same termResolver.
        state.items.forEach { item ->
            Comment(
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp).fillMaxWidth(),
                id = item.id,
                commentItem = item.data,
                termResolver = termResolver,
                updateEvent = onAction,
                shouldLaunchDetails = true)
        }

        // The placeholder appears only for an empty list and sits below the input, which is shown
        // in both cases.
        if (state.items.isEmpty()) {
            val beFirstComment = termResolver.resolve(CommentsStrings.beFirstComment)
            androidx.compose.material.Text(
                text = beFirstComment,
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                color = MaterialTheme.colors.appColors.textColor.secondary,
                textAlign = TextAlign.Center,
                style = AppTextStyle.H17Reg.style
            )
        }

        // The button appears only when the state's flag allows it, and its click dispatches
        // ViewAllComments with the state's contentId.
        if (state.isViewAllVisible) {
            TextButton(onClick = {
                onItemTap(
                    onAction,
                    state
                )
            }, modifier = Modifier.padding(horizontal = 8.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    androidx.compose.material.Text(
                        text = termResolver.resolve(CommentsStrings.viewAll),
                        color = MaterialTheme.colors.appColors.brand.primary,
                        style = AppTextStyle.B14Med.style
                    )
                    // This leaves a 4 dp gap between the label and the arrow.
                    Spacer(modifier = Modifier.width(4.dp))
                    // The icon has no content description because the text label beside it already
                    // states the action.
                    androidx.compose.material.Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = MaterialTheme.colors.appColors.brand.primary
                    )
                }
            }
        }
    }
}

/**
 * This is PostComment's onSend handler and dispatches PostCommentStart.
 */
private fun onBackTap(
    onAction: (CommentDetailsAction) -> Unit
) = onAction(CommentDetailsAction.PostCommentStart)

private fun onTitleChange(
    onAction: (CommentDetailsAction) -> Unit,
    text: String
) = onAction(CommentDetailsAction.TextChanged(text))

private fun onDismissTap(
    onAction: (CommentDetailsAction) -> Unit
) = onAction(CommentDetailsAction.NullifyInputAction)

/**
 * The content id comes from the loaded state, not from a separate parameter.
 */
private fun onItemTap(
    onAction: (CommentDetailsAction) -> Unit,
    state: CommentDetailsState.CommentDetailsLoaded
) = onAction(CommentDetailsAction.ViewAllComments(state.contentId))
