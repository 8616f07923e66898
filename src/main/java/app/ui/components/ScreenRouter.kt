/*
 * Chooses what the dialog shows for each DialogState and passes the action callback and the term
 * lookup on to the list screen.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import app.watchlist22.DialogState
import app.watchlist.action.ObneBex
import app.ui4.StatusBanner

/**
 * Dispatches the current DialogState to the matching screen composable.
 */
internal object ScreenRouter {

    @Composable
    fun route(
        screenState: DialogState,
        onAction: (ObneBex) -> Unit,
        getTerm: (String) -> String
    ) {
        // Idle draws nothing, Loaded shows the list screen, and Dismissed shows a StatusBanner.
        when (screenState) {
            is DialogState.Idle -> { /* no-op */ }
            is DialogState.Loaded -> app.ui.components.ListScreenContent.renderScreen(screenState, onAction, getTerm)
            is DialogState.Dismissed -> StatusBanner()
        }
    }
}
