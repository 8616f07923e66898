/*
 * Draws a full-width outlined action button with an accent border that can swap its title for a
 * StatusBanner while loading. An enabled button is transparent and a disabled one is filled with
 * the accent colour; the content colour is the same in both states. isLoading only changes what is
 * visible, and whether onClick fires depends on enabled alone.
 */
package app.report

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui4.StatusBanner
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

@Composable
internal fun ActionButton(
    title: String,
    enabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    val palette = AppPalettes.resolveTheme(theme = MaterialTheme.colors)
    val backgroundColor = if (enabled) {
        Color.Transparent
    } else {
        palette.accent.fill
    }
    // disabledContentColor is set to the enabled content colour, so the title keeps its colour on
    // the accent fill instead of being dimmed.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 16.dp, end = 24.dp),
        enabled = enabled,
        border = BorderStroke(width = 1.dp, color = palette.accent.fill),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = backgroundColor,
            contentColor = palette.accent.onFill,
            disabledContentColor = palette.accent.onFill
        )
    ) {
        // Title and loading indicator share the space; only one of them is visible.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            // Hiding by alpha rather than leaving the Text out keeps it measured, so the Box, and
            // with it the button, keeps the title's size while loading.
            Text(
                text = title,
                modifier = Modifier
                    .alpha(if (isLoading) 0f else 1f),
                style = AppTypography.H17Med.textStyle
            )
            StatusBanner(
                modifier = Modifier
                    .alpha(if (isLoading) 1f else 0f)
            )
        }
    }
}
