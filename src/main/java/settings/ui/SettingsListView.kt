/*
 * Lists one SettingsItemRow per item in order, then a save button that sends AppEvent.EmptyEvent
 * through the same onAction.
 */
package settings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.events2.AppEvent
import app.alvotec.AlvoTecSettingsItem
import kotlinx.collections.immutable.ImmutableList

@Composable
fun SettingsList(
    settingsItems: ImmutableList<AlvoTecSettingsItem>,
    getTerm: (String) -> String,
    onAction: (AppEvent) -> Unit,
) {
    Column(
        modifier = Modifier,
    ) {
        for (settingsItem in settingsItems) {
            SettingsItemRow(settingsItem, onAction)
        }
        // The spacer takes the Column's leftover height, so the button sits at the bottom when the
        // Column is given more height than its content.
        Spacer(Modifier.weight(1f))
        ActionButton(
            text = getTerm("save1"),
            onClick = { onAction(AppEvent.EmptyEvent) }
        )
    }
}
