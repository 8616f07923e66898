/*
 * Shows a `Switch` bound to `createWatchlistModel.isDefault`, followed by a resolved "set as
 * default" label. Toggling sends `OnSetAsDefaultCheck` through `onAction`. The switch displays
 * only the model's value, so it flips only after the caller updates the model.
 */
package watchlist13

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.ThemePalettes
import app.ui.compose3.AppTypography
import watchlist.strings.WatchlistStrings
import watchlist10.CreateWatchlistModel
import watchlist10.WatchlistCreateEvent

@Composable
fun WatchlistSwitch(termProvider: TermResolver, createWatchlistModel: CreateWatchlistModel, onAction: (action: WatchlistCreateEvent) -> Unit) {
    // Only start padding is applied, and the label follows the switch with no spacing between
    // them.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().padding(start = 12.dp)
    ) {
        // Switch
        Switch(
            checked = createWatchlistModel.isDefault,
            onCheckedChange = { emitSwitchAction(onAction, it) },
        )
        // Text
        Text(
            color = ThemePalettes.resolveTheme(MaterialTheme.colors).textColor.secondary,
            style = AppTypography.B13Reg.style,
            text = termProvider.resolve(WatchlistStrings.setAsDefault)
        )
    }
}

/**
 * Forwards the new checked value the `Switch` reports, not a toggle of the model's current value.
 */
private fun emitSwitchAction(onAction: (WatchlistCreateEvent) -> Unit, isChecked: Boolean) {
    onAction(WatchlistCreateEvent.OnSetAsDefaultCheck(isChecked))
}
