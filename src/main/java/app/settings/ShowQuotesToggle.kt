/*
 * Renders a settings row with a divider above and below, holding a localized label and a switch
 * whose position comes only from the checked argument. Flipping the switch does not change the row
 * by itself. It reports the new value through onAction as a SettingsAction.PremarketSettings, and
 * the caller must pass an updated checked back in for the switch to move.
 */
package app.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.settings.actions.SettingsAction
import app.theme.appPalette
import app.ui.compose3.AppTypography

@Composable
fun ShowQuotesToggle(
    getTerm: (String) -> String,
    onAction: (SettingsAction) -> Unit,
    checked: Boolean
) {
    Divider()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width the switch does not need, which pushes the
        // switch to the end of the row.
        Text(
            text = getTerm("show_quotes"),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.appPalette.textColor.high,
            style = AppTypography.B16Med.style
        )
        // The handler is remembered against onAction, so the same instance is reused across
        // recompositions until the caller passes a different onAction.
        val onToggle = remember(onAction) { { enabled: Boolean -> notifyToggle(onAction, enabled) } }
        Switch(
            checked = checked,
            onCheckedChange = onToggle,
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.colors.appPalette.primary.color,
                checkedTrackColor = MaterialTheme.colors.appPalette.primary.color.copy(alpha = ContentAlpha.disabled),
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = MaterialTheme.colors.appPalette.neutral.medium
            )
        )
    }
    Divider()
}

private fun notifyToggle(onAction: (SettingsAction) -> Unit, enabled: Boolean) {
    onAction(SettingsAction.PremarketSettings(enabled))
}
