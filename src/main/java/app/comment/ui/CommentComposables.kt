/*
 * Keeps reusable composable lambdas as fields of a singleton so callers can pass them as slot
 * content. One is a more-actions icon; the two content lambdas both render the same
 * CommentPreview.
 */
package app.comment.ui

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import app.theme.resolveTheme
import app.ui.modifiers.testTag
import app.resources.icons.IconResources

object CommentComposables {
    /**
     * Rotated 90 degrees and tagged commentMoreActionsButton so UI tests can find it. Its tint is
     * the theme's primary icon color.
     */
    val moreActionsLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = IconResources.moreActionsIcon),
            contentDescription = null,
            modifier = Modifier.rotate(90f).testTag("commentMoreActionsButton"),
            tint = resolveTheme(MaterialTheme.colors).iconColors.primary
        )
    }

    val defaultContentOneLambda: @Composable () -> Unit = {
        CommentPreview()
    }

    val defaultContentTwoLambda: @Composable () -> Unit = {
        CommentPreview()
    }
}
