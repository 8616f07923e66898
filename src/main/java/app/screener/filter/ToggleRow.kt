/*
 * Draws one filter option as a checkbox followed by its name, with horizontal padding from
 * currentSpacing(). It keeps no state: the caller owns checked and must update it in
 * onCheckedChange for the box to change.
 */
package app.screener.filter

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.QuaviRoPalettes
import app.ui.compose3.AppTypography

@Composable
fun toggleRow(name: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) = Row(
    modifier = Modifier.padding(horizontal = currentSpacing().screenHorizontalPadding),
    verticalAlignment = Alignment.CenterVertically
) {
    // Only the checkbox handles taps; tapping the name does nothing. Its size comes from the
    // spacing values, with padding(0.dp) adding no inset.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = Modifier.size(currentSpacing().checkboxSize).padding(0.dp),
        colors = CheckboxDefaults.colors(
            checkedColor = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).getTextColor().getPrimary(),
            uncheckedColor = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).getActionColor().getInactive(),
            checkmarkColor = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).getBackgroundColor().getPrimary()
        )
    )
    // The start padding reuses screenHorizontalPadding as the gap between the box and its label.
    Text(
        name,
        modifier = Modifier.padding(start = currentSpacing().screenHorizontalPadding),
        color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).getTextColor().getPrimary(),
        style = AppTypography.B14Reg.textStyle()
    )
}
