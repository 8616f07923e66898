/*
 * Draws the action row under a comment: a reply button, then like and dislike buttons whose color
 * comes from the comment's vote status. Each vote button does a short scale pulse when tapped. The
 * panel holds no vote state of its own. It only reads `data` and forwards taps to the caller's
 * lambdas, so counts and colors change only when the caller passes a new `CommentModel`.
 */
package app.comment.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.comment.CommentModel
import app.comment.VoteType
import app.theme.appTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag as appTestTag
import app.resources.icons.IconResources
import kotlinx.coroutines.launch

/**
 * Icon-plus-count button for one vote kind. The caller's `onClick` runs first, so the vote is
 * reported even if the animation is interrupted.
 */
@Composable
private fun CommentVoteButton(
    iconRes: Int,
    text: String,
    color: Color,
    onClick: () -> Unit,
    testTag: String,
) {
    // The Animatable is remembered so its value survives recompositions, and 1f means normal size.
    val scale = remember { Animatable(1f) }
    // This scope is tied to the composition, so a pulse still running is cancelled when the button
    // leaves the screen.
    val scope = rememberCoroutineScope()
    IconButton(
        onClick = {
            onClick()
            // 点击时先放大再还原
            scope.launch {
                // `animateTo` suspends, so the shrink back only starts after the grow has
                // finished. A second tap starts a new `animateTo`, which cancels the pulse still
                // running and restarts from the current scale.
                scale.animateTo(1.5f, tween())
                scale.animateTo(1f, tween())
            }
        }
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the icon is scaled. Reading `scale.value` here updates the icon on each
            // animation frame. The test tag becomes, for example, "likeCommentButton".
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.scale(
                    scale.value
                ).appTestTag(
                    "${testTag}Button"
                ),
                tint = color
            )
            // Not scaled, so the count stays still during the pulse. The tag becomes, for example,
            // "likeCommentCountText".
            Text(
                text = text,
                modifier = Modifier.appTestTag(
                    "${testTag}CountText"
                ),
                color = color,
                style = AppTypography.B13Reg.style
            )
        }
    }
}

@Composable
fun CommentActionPanel(
    modifier: Modifier = Modifier,
    data: CommentModel,
    onReply: () -> Unit = {},
    onLike: () -> Unit = {},
    onDislike: () -> Unit = {},
) {
    Row(
        modifier = modifier
    ) {
        // A fixed 32dp gap before the reply button.
        Spacer(modifier = Modifier.width(32.dp))
        // Reply has no pulse animation and passes `onReply` straight through.
        TextButton(
            onClick = onReply
        ) {
            Icon(
                painter = painterResource(IconResources.replyIcon),
                contentDescription = null,
                modifier = Modifier.appTestTag(
                    "commentReplyButton"
                ),
                tint = MaterialTheme.colors.appTheme.colors.textSecondary
            )
            Spacer(
                modifier =
                    Modifier.width(4.dp)
            )
            Text(
                text = data.replyLabel,
                modifier =
                    Modifier.appTestTag(
                        "commentReplies"
                    ),
                color = MaterialTheme.colors.appTheme.colors.textSecondary,
                style = AppTypography.B13Reg.style
            )
        }

        // A 32dp square, so it also gives the row a height of at least 32dp.
        Spacer(
            modifier = Modifier.size(32.dp)
        )

        // "点赞"按钮
        val likeColor =
            if (data.status == VoteType.UP_VOTE) {
                MaterialTheme.colors.appTheme.colors.accent
            } else {
                MaterialTheme.colors.appTheme.colors.textSecondary
            }
        // The count is shown as a plain `toString()`, so 1200 appears as "1200". The last argument
        // is positional and fills `testTag`.
        CommentVoteButton(
            iconRes = IconResources.likeIcon, // 点赞图标
            text = data.likeCount.toString(),
            color = likeColor,
            onClick = onLike,
            "likeComment"
        )

        // "点踩"按钮
        val dislikeColor =
            if (data.status == VoteType.DOWN_VOTE) {
                // Only `DOWN_VOTE` gets the negative color, and any other status uses the
                // secondary text color.
                MaterialTheme.colors.appTheme.colors.negative
            } else {
                MaterialTheme.colors.appTheme.colors.textSecondary
            }
        // The "dislikeComment" tag yields "dislikeCommentButton" and "dislikeCommentCountText".
        CommentVoteButton(
            iconRes = IconResources.dislikeIcon, // 点踩图标
            text = data.dislikeCount.toString(),
            color = dislikeColor,
            onClick = onDislike,
            "dislikeComment"
        )
    }
}
