/*
 * Renders a bordered vertical stack of two text options for choosing between the daily and open
 * modes. showSelector works out which option is highlighted from activeType. It gives each
 * showOption a click handler that reports the matching ActiveType through onSelect. The selection
 * is not stored here, so the caller must pass the chosen value back in as activeType for the
 * highlight to move. The default onSelect ignores clicks.
 */
package app.daily

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.ThemePalettes
import app.ui.compose3.AppTypography

@Composable
fun showSelector(
    dailyTitle: String,
    openTitle: String,
    activeType: ActiveType,
    onSelect: (ActiveType) -> Unit = {}
) {
    val theme = ThemePalettes.resolveTheme(MaterialTheme.colors)

    Column(
        modifier = Modifier.border(1.dp, theme.selectionColor.border),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Exactly one option is highlighted: OPEN is highlighted whenever activeType is not DAILY.
        val isDaily = activeType == ActiveType.DAILY
        showOption(dailyTitle, isDaily) { onSelect(ActiveType.DAILY) }
        showOption(openTitle, !isDaily) { onSelect(ActiveType.OPEN) }
    }

}

@Composable
private fun showOption(title: String, isSelected: Boolean, onClick: () -> Unit) {
    // Unselected options use a transparent background, so the bordered column behind shows
    // through.
    val background = if (isSelected) ThemePalettes.resolveTheme(MaterialTheme.colors).selectionColor.highlight else Color.Transparent
    val textColor = if (isSelected) {
        ThemePalettes.resolveTheme(MaterialTheme.colors).textColor.primary
    } else {
        ThemePalettes.resolveTheme(MaterialTheme.colors).textColor.secondary
    }

    Box(
        modifier = Modifier.background(background)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {

        // Labels stay on one line and are cut off with an ellipsis when they are too long.
        Text(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            text = title,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = AppTypography.B13Med.textStyle
        )
    }
}
