/*
 * Builds the dropdown of per-comment actions. The menu is shown while isVisible is true, and one
 * item is drawn for each entry in data.dropdownOptions, in list order. Each item turns a click
 * into a CommentDetailsAction passed to onAction, so the caller decides what saving, sharing,
 * reporting or blocking actually does. Labels are resolved through termProvider, and colors come
 * from the theme resolved from MaterialTheme.colors.
 */
package app.comment.ui

import androidx.compose.foundation.background
import androidx.compose.material.DropdownMenu
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.comment.CommentDetailsAction
import app.comment.CommentModel
import app.comment.CommentOption
import app.content.TermResolver
import app.theme.resolveTheme
import comments.overview2.CommentsStrings
import app.resources.icons.IconResources

/**
 * commentId is carried by the save, share and report actions, while the block action uses
 * data.userId instead. An empty dropdownOptions list gives an empty menu, and a repeated option
 * draws a repeated item.
 */
@Composable
fun showCommentMenu(
    commentId: Long,
    data: CommentModel,
    isVisible: Boolean,
    termProvider: TermResolver,
    onDismiss: () -> Unit,
    onAction: (CommentDetailsAction) -> Unit
) {
    // onDismiss is wired only to the menu's dismiss request; the menu stays open until the caller
    // sets isVisible to false.
    DropdownMenu(
        expanded = isVisible,
        onDismissRequest = onDismiss,
        modifier = Modifier.background(color = resolveTheme(MaterialTheme.colors).backgroundColor.color),
        content = {
            data.dropdownOptions.forEach { option ->
                when (option) {
                    // Save and share are neutral options, drawn with the regular text color and
                    // the primary icon tint.
                    CommentOption.SAVE -> {
                        CommentMenuItem(
                            text = termProvider.resolve(CommentsStrings.saveComment),
                            textColor = resolveTheme(MaterialTheme.colors).textColor.value,
                            iconRes = IconResources.saveIcon,
                            iconTint = resolveTheme(MaterialTheme.colors).iconColors.primary,
                            testTagValue = "DROPDOWN_SAVE_COMMENT",
                            onClick = { onAction(CommentDetailsAction.SaveComment(commentId = commentId)) }
                        )
                    }
                    // Share also passes data.comment as the content to share alongside the id.
                    CommentOption.SHARE -> {
                        CommentMenuItem(
                            text = termProvider.resolve(CommentsStrings.shareComment),
                            textColor = resolveTheme(MaterialTheme.colors).textColor.value,
                            iconRes = IconResources.shareIcon,
                            iconTint = resolveTheme(MaterialTheme.colors).iconColors.primary,
                            testTagValue = "DROPDOWN_SHARE_COMMENT",
                            onClick = {
                                onAction(
                                    CommentDetailsAction.ShareComment(
                                        commentId = commentId,
                                        content = data.comment
                                    )
                                )
                            }
                        )
                    }
                    // Report and block use the destructive accent for both text and icon, setting
                    // them apart from the neutral options. The action and the test tag both name
                    // this as spam reporting.
                    CommentOption.REPORT -> {
                        CommentMenuItem(
                            text = termProvider.resolve(CommentsStrings.reportComment),
                            textColor = resolveTheme(MaterialTheme.colors).accentColors.destructive,
                            iconRes = IconResources.reportIcon,
                            iconTint = resolveTheme(MaterialTheme.colors).accentColors.destructive,
                            testTagValue = "DROPDOWN_REPORT_SPAM",
                            onClick = { onAction(CommentDetailsAction.ReportSpam(commentId = commentId)) }
                        )
                    }
                    // Block does not act at once: it asks for the block-user dialog, keyed by
                    // data.userId rather than commentId.
                    CommentOption.BLOCK -> {
                        CommentMenuItem(
                            text = termProvider.resolve(CommentsStrings.blockUser),
                            textColor = resolveTheme(MaterialTheme.colors).accentColors.destructive,
                            iconRes = IconResources.blockIcon,
                            iconTint = resolveTheme(MaterialTheme.colors).accentColors.destructive,
                            testTagValue = "DROPDOWN_BLOCK_USER",
                            onClick = { onAction(CommentDetailsAction.ShowBlockUserDialog(data.userId)) }
                        )
                    }
                }
            }
        }
    )
}
