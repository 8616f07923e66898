/*
 * Lays out the watchlist settings screen: a scrollable block with an uppercased heading, a radio
 * option whose label joins two terms with a space, and a sign-in section, all above a save button.
 * Tapping save sends SettingsAction.ApplySettings through onAction, and getTerm and onAction are
 * also handed to SignInSection. The function itself keeps no state.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.actions.SettingsAction
import app.theme.appPalette
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag as testTagId

@Composable
fun WatchlistSettings(
    getTerm: (String) -> String,
    onAction: (SettingsAction) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top
    ) {
        // weight(1f) gives this scrolling block all the height left after the button. The button
        // therefore stays at the bottom of the full-height column while the content above it
        // scrolls.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(bottom = 16.dp)
                .weight(1f)
                .testTagId("watchlistSettingsContainer"),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = getTerm("select_watchlist").uppercase(),
                modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 16.dp),
                color = MaterialTheme.colors.appPalette.textColor.medium,
                style = AppTypography.C10Med.style
            )
            RadioOptionItem(getTerm("default_watchlist") + " " + getTerm("default_indication"))
            SignInSection(getTerm, onAction)
        }
        // Remembered per onAction so PositiveButton receives a stable onClick across
        // recompositions.
        val onSave = remember(onAction) { { sendSaveAction(onAction) } }
        PositiveButton(getTerm("save1"), onSave)
    }
}

private fun sendSaveAction(onAction: (SettingsAction) -> Unit) {
    onAction(SettingsAction.ApplySettings)
}
