/*
 * Draws one selectable cell for a row of choices. It is a clickable, full-height box whose
 * background and text color switch on the selected flag, and its label is kept to one ellipsized
 * line. The caller sets the size through the modifier and handles the click.
 */
package timefilter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
internal fun OptionButton(text: String, selected: Boolean, modifier : Modifier = Modifier, onClick: () -> Unit) {
    val colors = resolveTheme(MaterialTheme.colors).controls

    val backgroundColor = if (selected) colors.selectedBackground else colors.unselectedBackground
    // Unselected text uses the theme's secondary text color, not a controls color, so only the
    // selected state takes its text color from the controls palette.
    val textColor = if (selected) colors.selectedText else resolveTheme(MaterialTheme.colors).textColor.secondary

    // The caller's modifier comes first, so a width it sets, such as a row weight, is kept. The
    // box then fills whatever height the parent allows.
    Box(
        modifier = modifier
            .clickable(onClick = onClick)
            .fillMaxHeight()
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 4.dp),
            color = textColor,
            lineHeight = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.B14Med.textStyle
        )
    }
}
