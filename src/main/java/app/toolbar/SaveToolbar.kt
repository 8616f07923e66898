/*
 * Renders a text-only save button whose label is looked up with getTerms("save"). It is enabled
 * only in the Loaded state, and is highlighted only when that loaded list reports a change. A
 * click sends ReorderStartEvent through onAction.
 */
package app.toolbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import app.watchlist.state.WatchlistState
import holdings.navigation.WatchlistScreenEvent

@Composable
internal fun SaveToolbar(
    screenState: WatchlistState,
    getTerms: (String) -> String,
    onAction: (WatchlistScreenEvent) -> Unit,
) {
    val isLoaded = screenState is WatchlistState.Loaded
    // The repeated type check smart-casts screenState so isListChanged can be read, and every
    // non-loaded state counts as unchanged.
    val isListChanged = screenState is WatchlistState.Loaded && screenState.isListChanged

    IconButton(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .testTag("toolbarSave"),
        onClick = { onAction(WatchlistScreenEvent.ReorderStartEvent) },
        enabled = isLoaded,
    ) {
        Text(
            text = getTerms("save"),
            color = if (isListChanged) {
                MaterialTheme.colors.appColors.primary.highlight
            } else {
                MaterialTheme.colors.appColors.textColor.secondary
            },
            style = AppTypography.C12Bold.style
        )
    }
}
