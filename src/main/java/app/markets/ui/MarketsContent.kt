/*
 * Stacks the tab row above the pager in a column, and draws neither while the state has no tabs,
 * which leaves the column empty.
 */
package app.markets.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import markets.MarketsState
import markets.MarketsAction

@Composable
fun MarketsContent(
    state: MarketsState,
    onAction: (MarketsAction) -> Unit
) {
    Column(Modifier) {
        if (state.tabs.isNotEmpty()) {
            TabRow(state.tabs, onAction)
            Pager(state, onAction)
        }
    }
}
