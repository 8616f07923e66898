/*
 * Shows a text button that, once tapped, swaps itself for a spinner and calls onClick. The spinner
 * flag lives only in this composable's remembered state, and nothing here sets it back to false.
 * So the button comes back only if the composable leaves composition and is recreated.
 */
package app.comment.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose3.AppTypography
import app.theme.appColors

@Composable
internal fun MoreRepliesButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    Box(modifier = modifier) {
        var isProgressVisible by remember { mutableStateOf(false) }
        // Animates the switch between the two branches each time isProgressVisible changes.
        AnimatedContent(isProgressVisible, label = "more_replies_animation") {
            when (it) {
                // The spinner is 20dp plus 8dp padding per side, 36dp in all.
                true -> CircularProgressIndicator(
                    modifier = Modifier.padding(8.dp).size(20.dp),
                    color = MaterialTheme.colors.appColors.palette.primary,
                    strokeWidth = 2.dp
                )

                // The flag is set before the caller is notified, so the spinner is requested even
                // if onClick does no loading.
                false -> TextButton(onClick = {
                    isProgressVisible = true
                    onClick()
                }) {
                    Text(
                        text = text,
                        color = MaterialTheme.colors.appColors.textColor.primary,
                        style = AppTypography.B16Reg.textStyle
                    )
                }
            }
        }
    }
}
