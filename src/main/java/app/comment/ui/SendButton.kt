/*
 * Draws the send control for the comment bar. While isLoading is true a small spinner replaces the
 * arrow; otherwise a tappable send icon is shown, and both its click and its tint follow
 * isEnabled. The caller drives both flags and the button keeps no state of its own, so it goes
 * back to the icon as soon as isLoading turns false.
 */
package app.comment.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.modifiers.testTag
import app.theme.appColors

@Composable
internal fun SendButton(
    isLoading: Boolean, isEnabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier
) {
    // The given modifier sizes the animated container, and each branch fills its width so spinner
    // and icon share the same centred slot.
    AnimatedContent(isLoading, modifier = modifier, label = "send_icon_animation") {
        if (it) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = MaterialTheme.colors.appColors.palette.primary,
                    strokeWidth = 1.dp
                )
            }
        } else {
            // With isEnabled false, the clickable ignores taps and SendIcon uses the disabled
            // tint, so look and behaviour stay in step. The unbounded ripple spreads past the
            // icon's bounds, and the interaction source is remembered across recompositions.
            SendIcon(
                modifier = Modifier.fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        enabled = isEnabled,
                        onClick = onClick
                    ).testTag("sendButton"),
                isEnabled = isEnabled,
            )
        }
    }
}

/** The send arrow, in the primary colour while sending is possible and the disabled colour otherwise. */
@Composable
private fun SendIcon(modifier: Modifier, isEnabled: Boolean) {
    // contentDescription is null, so the icon carries no accessibility label of its own.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.Send,
        contentDescription = null,
        modifier = modifier,
        tint = if (isEnabled) MaterialTheme.colors.appColors.palette.primary else MaterialTheme.colors.appColors.palette.disabled,
    )
}
