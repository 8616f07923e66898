/*
 * Draws a full-width, single-line title bar on the accent colour, with text in the inverse text
 * colour and 16dp horizontal and 4dp vertical padding.
 */
package app.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

@Composable
internal fun TitleText(title: String) {
    val palette = AppPalettes.resolveTheme(theme = MaterialTheme.colors)
    val regularStyle = AppTypography.B14Med.textStyle
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = palette.accent.fill)
            .padding(horizontal = 16.dp, vertical = 4.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // A single line keeps the bar at a fixed height, so a long title is cut off with an
        // ellipsis instead of wrapping.
        Text(
            text = title,
            color = palette.textColor.inverse,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = regularStyle
        )
    }
}
