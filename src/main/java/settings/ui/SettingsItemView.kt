/*
 * Renders one selectable settings entry as a row holding a radio button, its title and an optional
 * pro badge. A tap anywhere on the row or on the radio button sends the same
 * AppEvent.SettingsChanged, carrying the item's type, to onAction. The row never changes selection
 * itself, so whoever handles the event must update isSelected and recompose.
 */
package settings.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.events2.AppEvent
import app.alvotec.AlvoTecSettingsItem
import res.drawables.DrawableIds
import app.theme.ThemePalettes
import app.ui.compose3.AppTypography

@Composable
fun SettingsItemRow(
    settingsItem: AlvoTecSettingsItem,
    onAction: (AppEvent) -> Unit
) {
    val theme = ThemePalettes.resolveTheme(MaterialTheme.colors)
    // Selected items use the primary text colour and others the secondary, matching the radio
    // button's selected and unselected colours below.
    val textColor = if (settingsItem.isSelected) {
        theme.textColor.primary
    } else {
        theme.textColor.secondary
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
                .clickable { onAction(AppEvent.SettingsChanged(settingsItem.type)) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(
                colors = RadioButtonDefaults.colors(
                    selectedColor = theme.textColor.primary,
                    unselectedColor = theme.textColor.secondary,
                ),
                selected = settingsItem.isSelected,
                onClick = { onAction(AppEvent.SettingsChanged(settingsItem.type)) },
            )
            Text(
                text = settingsItem.title,
                color = textColor,
                style = AppTypography.B16Reg.style,
                modifier = Modifier
                    .padding(start = 20.dp, end = 4.dp),
            )
            if (settingsItem.withProBadge) {
                // The null content description marks the badge as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(DrawableIds.proBadge),
                    contentDescription = null,
                    modifier = Modifier
                        .size(width = 9.dp, height = 10.dp),
                )
            }
        }
    }
}
