/*
 * Draws a one-line, clickable text tile whose background color, text color and font style all
 * switch on the selected flag. The caller owns the selection state and receives taps through
 * onClick.
 */
package billing2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun SelectableTextButton(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Used below as the tile's full background fill: the accent color when selected, the secondary
    // background color otherwise.
    val borderColor = when (selected) {
        true -> MaterialTheme.colors.appColors.accent.primary
        false -> MaterialTheme.colors.appColors.backgroundColor.secondary
    }
    val txtColor = when (selected) {
        true -> MaterialTheme.colors.appColors.accent.onPrimary
        false -> MaterialTheme.colors.appColors.textColor.muted
    }
    val textStyle = when (selected) {
        true -> AppTypography.B14Bold.style
        else -> AppTypography.B14Reg.style
    }
    // The wrapper lambda is remembered per onClick instance, so a new wrapper is made only when
    // the caller passes a different lambda.
    val onClick = remember(onClick) { { onClick.invoke() } }
    // The tile fills the parent's height and is at least 110.dp wide, so short labels still give a
    // usable tap area.
    Box(
        modifier = modifier
            .clickable(onClick = onClick)
            .fillMaxHeight()
            .widthIn(min = 110.dp)
            .background(borderColor),
        contentAlignment = Alignment.Center
    ) {
        // A single line with ellipsis keeps long labels from wrapping or growing the tile, and the
        // 4.dp padding keeps text off its edges.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 4.dp),
            color = txtColor,
            lineHeight = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle
        )
    }
}
