/*
 * Picks a layout from the screen state: a full-size status banner while loading, the tab row
 * stacked above the pager on success, or a padded error screen on failure, all sharing one
 * onAction handler.
 */
package pager.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorScreen
import app.news.screen.ScreenEvent
import app.news.screen.ScreenState
import app.ui4.StatusBanner

/**
 * Renders the pager screen for the given [state].
 */
@Composable
fun render(
    state: ScreenState,
    onAction: (ScreenEvent) -> Unit
) {
    when (state) {
        ScreenState.Loading -> {
            StatusBanner(modifier = Modifier.fillMaxSize())
        }
        is ScreenState.Success -> {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Tab row and pager get the same state.data, so they share one selectedTabIndex,
                // and both tab taps and pager swipes send TabChanged to onAction.
                TabRow(data = state.data, onAction = onAction)
                Pager(
                    data = state.data,
                    onAction = onAction
                )
            }
        }
        is ScreenState.Error -> {
            // Refresh sends Reload with the tab held in this error state.
            ErrorScreen(
                errorType = state.type,
                onRefresh = { onAction(ScreenEvent.Reload(newsTab = state.tab)) },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
            )
        }
    }
}
