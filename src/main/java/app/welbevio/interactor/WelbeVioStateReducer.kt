/*
 * Maps a screener state action onto dialog-visibility flags. Each action sets exactly one flag,
 * and every other flag is copied unchanged from oldState. Idle and Empty open and close the sort
 * dialog, Offline and Error the currency dialog, and Retry and Loading the filter dialog.
 */
package app.welbevio.interactor

import app.screener.state.DialogContainerState
import app.screener.state.EmptyState
import app.screener.state.ErrorState
import app.screener.state.IdleState
import app.screener.state.LoadingState
import app.screener.state.OfflineState
import app.screener.state.RetryState
import app.screener.state.ScreenerState

class WelbeVioStateReducer {
    fun reduce(oldState: DialogContainerState, action: ScreenerState): DialogContainerState {
        // The when has no else branch, so each ScreenerState case needs its own line here.
        return when (action) {
            IdleState -> oldState.copy(openSortDialog = true)
            EmptyState -> oldState.copy(openSortDialog = false)
            OfflineState -> oldState.copy(openCurrencySelectionDialog = true)
            ErrorState -> oldState.copy(openCurrencySelectionDialog = false)
            RetryState -> oldState.copy(openFilterDialog = true)
            LoadingState -> oldState.copy(openFilterDialog = false)
        }
    }
}
