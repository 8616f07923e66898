package app.watchlist.analysis

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.icons.AppIcons
import app.ui.paywall.TaggedButton
import instrument.screen2.ScreenEvent
import instrument.screen2.ScreenState

/**
 * The analysis screen's toolbar button: once the analysis is loaded, it steps the sort direction
 * (SortClicked); while loading or after an error there is nothing to sort, so it shows nothing.
 */
@Composable
internal fun RowScope.ToolbarActions(state: ScreenState, onAction: (ScreenEvent) -> Unit) {
    if (state is ScreenState.Success) {
        TaggedButton(AppIcons.arrowUp, { onAction(ScreenEvent.SortClicked) }, "toolbarSort")
    }
}
