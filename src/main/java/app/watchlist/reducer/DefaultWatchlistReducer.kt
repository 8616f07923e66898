/*
 * Handles the add-to-watchlist confirmation. It looks for the selected watchlist in the Success
 * model. When one is found, it marks the model as loading and chains an UpdateWatchlist action
 * with that watchlist's id.
 */
package app.watchlist.reducer

import app.mvi.Reducer
import watchlist6.ImportAction
import watchlist6.ImportEffect
import watchlist6.ImportState

internal class DefaultWatchlistReducer :
    Reducer<ImportAction.AddToWatchlist, ImportState.Success, ImportAction, ImportEffect> {

    override val actionClass = ImportAction.AddToWatchlist::class

    override suspend fun process(
        action: ImportAction.AddToWatchlist,
        state: ImportState.Success,
    ) = reduce(action, state)

    private fun reduce(
        action: ImportAction.AddToWatchlist,
        state: ImportState.Success,
    ): Reducer.Result<ImportState.Success, ImportAction, ImportEffect> {
        // firstOrNull takes the first flagged entry and yields null when nothing is flagged.
        // SetSelectedWatchlistReducer leaves at most one entry flagged unless ids repeat.
        val selectedWatchlist = state.model.watchlists.firstOrNull {
            it.isSelected
        }
        // With a selection, show loading and request the update; otherwise leave the state unchanged
        return selectedWatchlist
            ?.let {
                state
                    .copy(model = state.model.copy(isLoading = true))
                    .toResult(ImportAction.UpdateWatchlist(it.watchlistId))
            } ?: state.toResult(null)
    }
}
