/*
 * Draws one comment as a ConstraintLayout. The header holds the avatar, author, date and overflow
 * menu, with expandable text below, then an optional reply label and attached image, then an
 * action panel. Each user action becomes a CommentDetailsAction handed to updateEvent, and the
 * only state kept here is the menu's visibility flag and an interaction source. The row and its
 * text open details only when shouldLaunchDetails is set and the comment has no parentId. Presses
 * on the text are fed into the same interaction source as the row's clickable, so one indication
 * covers both.
 */
package app.comment.ui

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import app.content.PreviewTermResolver
import app.content.TermResolver
import app.comment.CommentDetailsAction
import app.comment.CommentModel
import app.format.isNotNullOrEmpty
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag as appTestTag
import app.ui.text.ExpandableText
import coil3.compose.AsyncImage
import comments.overview2.CommentsPreviewData
import comments.overview2.CommentsStrings
import app.resources.icons.IconResources

@Composable
internal fun Comment(
    modifier : Modifier,
    id: Long,
    commentItem: CommentModel,
    termResolver: TermResolver,
    updateEvent: (CommentDetailsAction) -> Unit = {},
    shouldLaunchDetails: Boolean = false,
) {
    // Shared by the row's clickable and the text's pressIndicator. The manual Press and Release
    // emissions below go through it, so touches on the text also drive the row's indication.
    val interactionSource = remember { MutableInteractionSource() }
    // Remembered per call site, so it survives recomposition. Both dismissing the menu and
    // choosing any menu action set it back to false.
    var isMenuVisible by remember { mutableStateOf(false) }
    // Only top-level comments open their details
    val isClickable = shouldLaunchDetails && commentItem.parentId == null
    // The clickable comes before the caller's modifier, so padding passed in, as in the preview,
    // lies inside the clickable area and the indication covers it. When isClickable is false, the
    // row ignores taps but still hosts its children's own handlers.
    ConstraintLayout(
        modifier =
            Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                    enabled = isClickable,
                    onClick = { updateEvent(CommentDetailsAction.OpenComment(id)) }
                )
                .then(modifier)
                .appTestTag("COMMENT_ITEM")
    ) {
        // There are nine references, one per constrained child. verticalLine is attached only when
        // the divider is composed.
        val (avatar, userName, text, date) = createRefs()
        val (menu, actions, verticalLine, replyLabel) = createRefs()
        val (image) = createRefs()

        AsyncImage(
            model = commentItem.avatarUrl,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(avatar) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .size(32.dp)
                .clip(CircleShape),
            placeholder = painterResource(IconResources.avatarPlaceholder),
            error = painterResource(IconResources.avatarPlaceholder),
        )

        // Only its start and vertical centre are constrained, so its width comes from the content.
        // A long name is cut by maxLines = 1 and the ellipsis.
        Text(
            modifier = Modifier
                .constrainAs(userName) {
                    centerVerticallyTo(avatar)
                    start.linkTo(avatar.end, 8.dp)
                }
                .appTestTag("commentAuthor"),
            text = commentItem.username,
            color = MaterialTheme.colors.appColors.textColor.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.B14Med.style
        )

        Box(
            modifier = Modifier.constrainAs(menu) {
                centerVerticallyTo(avatar)
                end.linkTo(parent.end)
            }
        ) {
            // Opening only flips the flag. showCommentMenu below reads it on the next
            // recomposition.
            IconButton(onClick = { isMenuVisible = true }) {
                Icon(
                    painter = painterResource(IconResources.more),
                    contentDescription = null
                )
            }
            // Always composed, with visibility driven by isVisible. onAction closes the menu
            // before forwarding the action, so the menu never stays open after a choice.
            showCommentMenu(
                commentId = id,
                data = commentItem,
                isVisible = isMenuVisible,
                termProvider = termResolver,
                onDismiss = { isMenuVisible = false },
                onAction = {
                    isMenuVisible = false
                    updateEvent(it)
                }
            )
        }

        // Anchored to the menu's start, so it sits directly left of the overflow button and is
        // centred on the avatar like the author name.
        Text(
            modifier = Modifier
                .constrainAs(date) {
                    end.linkTo(menu.start)
                    centerVerticallyTo(avatar)
                }
                .appTestTag("commentDate"),
            text = commentItem.date,
            color = MaterialTheme.colors.appColors.neutral.secondary,
            style = AppTypography.C12Reg.style
        )

        // Forms the content column: it starts 8.dp after the avatar, and fillToConstraints
        // stretches it to 8.dp before the parent end. The reply label and image align to this
        // column. A long click always sends CopyCommentText, even when the row is not clickable,
        // while a plain click opens details only when isClickable.
        ExpandableText(
            text = commentItem.comment,
            showMoreText = termResolver.resolve(CommentsStrings.readMore),
            spanStyle = SpanStyle(color = MaterialTheme.colors.appColors.base.accent),
            textStyle = AppTypography.B14Reg.style.copy(color = MaterialTheme.colors.appColors.base.textPrimary),
            modifier = Modifier
                .constrainAs(text) {
                    top.linkTo(avatar.bottom, 2.dp)
                    start.linkTo(avatar.end, 8.dp)
                    end.linkTo(parent.end, 8.dp)
                    width = Dimension.fillToConstraints
                }
                .appTestTag("commentText"),
            onClick = { if (isClickable) updateEvent(CommentDetailsAction.OpenComment(id)) },
            onLongClick = { updateEvent(CommentDetailsAction.CopyCommentText(commentItem.comment)) },
            pressIndicator = { offset ->
                if (isClickable) {
                    // The press is emitted at the touch offset. Release is sent after
                    // tryAwaitRelease returns, whether the gesture ended or was cancelled. The
                    // Release wraps the same Press object so the indication can pair them.
                    val press = PressInteraction.Press(offset)
                    interactionSource.emit(press)
                    tryAwaitRelease()
                    interactionSource.emit(PressInteraction.Release(press))
                }
            }
        )

        // Replies show this row (parentId non-null), which is the opposite of the case in which
        // isClickable can be true. When Gone, it takes no space, and constraints that point at it
        // collapse.
        Row(
            modifier = Modifier
                .padding(top = 4.dp)
                .constrainAs(replyLabel) {
                    top.linkTo(text.bottom)
                    start.linkTo(text.start)
                    visibility = if (commentItem.parentId != null) Visibility.Visible else Visibility.Gone
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(IconResources.replyIcon),
                contentDescription = null,
                tint = MaterialTheme.colors.appColors.base.textSecondary
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = commentItem.replyLabel,
                color = MaterialTheme.colors.appColors.base.textSecondary,
                style = AppTypography.B14Reg.style
            )
        }

        // Always composed. Whether it shows depends only on commentImageUrl.
        AsyncImage(
            model = commentItem.commentImageUrl,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(image) {
                    // goneMargin applies when the reply label is Gone. In that case a top-level
                    // comment's image sits 4.dp below the text's bottom.
                    top.linkTo(replyLabel.bottom, goneMargin = 4.dp)
                    start.linkTo(text.start)
                    end.linkTo(text.end)
                    // Both null and empty URLs hide the image, and fillToConstraints then gives it
                    // the text column's width, scaled with FillWidth.
                    visibility = if (commentItem.commentImageUrl.isNotNullOrEmpty()) Visibility.Visible else Visibility.Gone
                    width = Dimension.fillToConstraints
                }
                .clickable {
                    // orEmpty turns a null URL into an empty string, because OpenImage is built
                    // from a nullable field. The comment text is passed along with the URL.
                    updateEvent(CommentDetailsAction.OpenImage(commentItem.commentImageUrl.orEmpty(), commentItem.comment))
                },
            contentScale = ContentScale.FillWidth
        )

        // Always placed under the image reference. When the image is Gone, its position collapses,
        // so the panel follows the reply label or the text.
        CommentActionPanel(
            modifier = Modifier.constrainAs(actions) {
                // Each callback maps to one action carrying this comment's id. A like sends
                // CommentVote(id, true) and a dislike sends CommentVote(id, false).
                top.linkTo(image.bottom)
                start.linkTo(parent.start)
            },
            data = commentItem,
            onReply = { updateEvent(CommentDetailsAction.ReplyToComment(id)) },
            onLike = { updateEvent(CommentDetailsAction.CommentVote(id, true)) },
            onDislike = { updateEvent(CommentDetailsAction.CommentVote(id, false)) }
        )

        // Draws a 1.dp thread line down the avatar's centre. It runs from 8.dp under the avatar to
        // 8.dp above the parent's bottom, with its height filled between those two constraints.
        if (commentItem.showVerticalLine) {
            Divider(
                modifier = Modifier.constrainAs(verticalLine) {
                    top.linkTo(avatar.bottom, 8.dp)
                    bottom.linkTo(parent.bottom, 8.dp)
                    centerHorizontallyTo(avatar)
                    width = Dimension.value(1.dp)
                    height = Dimension.fillToConstraints
                },
                color = MaterialTheme.colors.appColors.base.divider
            )
        }
    }
}

/**
 * Stacks two sample comments with shouldLaunchDetails set. updateEvent keeps its empty default, so
 * taps and menu actions do nothing here.
 */
@Preview
@Composable
internal fun CommentPreview() {
    Column {
        Comment(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            id = 1L,
            commentItem = CommentsPreviewData.firstReply,
            termResolver = PreviewTermResolver,
            shouldLaunchDetails = true
        )
        Comment(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            id = 2L,
            commentItem = CommentsPreviewData.secondReply,
            termResolver = PreviewTermResolver,
            shouldLaunchDetails = true
        )
    }
}
