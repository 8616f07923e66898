/*
 * Shows a centered box whose AnimatedVisibility fades and scales in when visible becomes true and
 * fades and scales out when it becomes false.
 */
package app.comment.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun FadeVisibility(modifier: Modifier, visible: Boolean) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The plus operator combines the transitions so fade and scale run together in each
        // direction.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn() + scaleIn(),
            exit = fadeOut() + scaleOut(),
        ) {
        }
    }
}
