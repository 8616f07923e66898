/*
 * Renders the radio mark and label for one sort option, with the unselected radio color and the
 * text color both taken from the resolved app theme.
 */
package app.sort.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

// Emitted into the caller's row: radio button, gap and title.
@Composable
fun SectionTitle(title: String, selected: Boolean) {
    // Because padding comes before size, the radio takes 16 + 40 + 16 = 72dp of width, and with
    // the 8dp spacer the title starts 80dp in.
    val modifier = Modifier
        .padding(horizontal = 16.dp)
        .size(40.dp)

    // With a null onClick the radio takes no taps of its own, so clicks and selection belong to
    // the enclosing selectable row.
    RadioButton(
        selected = selected,
        onClick = null,
        modifier = modifier,
        colors = RadioButtonDefaults.colors(
            unselectedColor = MaterialTheme.colors.resolveTheme()
                .controlColor.color
        )
    )
    Spacer(modifier = Modifier.width(8.dp))

    // Every option shares the same test tag, so a lookup by this tag matches all rows.
    Text(
        text = title,
        style = AppTypography.H16RegL24.style,
        color = MaterialTheme.colors.resolveTheme()
                .textColor.color,
        modifier = Modifier.testTag("sortOption")
    )
}
