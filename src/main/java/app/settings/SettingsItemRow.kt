/*
 * Renders one watchlist choice as a full-width row holding a radio button and the watchlist name.
 * Whether it is selected comes only from the passed item, and the row keeps no local state. So a
 * tap only emits SettingsChanged with the item's watchlistId through onAction. The row changes
 * only when the caller supplies an updated item.
 */
package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.actions.SettingsAction
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag as appTestTag
import app.widget.model.WatchlistWidgetSettingsItem

@Composable
public fun renderSettingsItem(
    settingsItem: WatchlistWidgetSettingsItem,
    onAction: (SettingsAction) -> Unit,
) {
    val textColor = resolveTheme(MaterialTheme.colors).textColor
    // A selected item gets the primary text colour and an unselected one gets the secondary
    // colour. The radio tints below use the same pair, so the label and the button always match.
    val color =
        when (settingsItem.isSelected) {
            true -> textColor.primary
            else -> textColor.secondary
        }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row's click and the radio button's onClick send the same SettingsChanged action.
        // Tapping the label or the button therefore has one effect. The "watchlistRow" tag lets UI
        // tests find each row.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .clickable { onAction(SettingsAction.SettingsChanged(settingsItem.watchlistId)) }
                    .appTestTag("watchlistRow"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(
                selected = settingsItem.isSelected,
                onClick = { onAction(SettingsAction.SettingsChanged(settingsItem.watchlistId)) },
                colors =
                    RadioButtonDefaults.colors(
                        selectedColor = textColor.primary,
                        unselectedColor = textColor.secondary,
                    ),
            )

            // The 20dp horizontal padding keeps the name clear of the radio button and the row's
            // end edge.
            Text(
                text = settingsItem.watchlistName,
                modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                color = color,
                style = AppTypography.B16Reg.style,
            )
        }
    }
}
