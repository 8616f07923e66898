/*
 * Applies a watchlist choice in the import dialog by rewriting the isSelected flag across the
 * Success model's list. No follow-up action is chained. DefaultWatchlistReducer later reads this
 * flag to pick the watchlist to update.
 */
package app.watchlist.reducer

import app.mvi.Reducer
import watchlist6.ImportAction
import watchlist6.ImportEffect
import watchlist6.ImportState

internal class SetSelectedWatchlistReducer :
    Reducer<ImportAction.SelectWatchlist, ImportState.Success, ImportAction, ImportEffect> {

    override val actionClass = ImportAction.SelectWatchlist::class

    override suspend fun process(
        action: ImportAction.SelectWatchlist,
        state: ImportState.Success,
    ) = reduce(action, state)

    private fun reduce(
        action: ImportAction.SelectWatchlist,
        state: ImportState.Success,
    ): Reducer.Result<ImportState.Success, ImportAction, ImportEffect> {
        // Only the watchlist with the chosen id stays selected
        val watchlists = state.model.watchlists.map {
            // For ids 1, 2, 3 with chosen id 2, the flags become false, true, false. An id not in
            // the list clears every flag.
            it.copy(isSelected = it.watchlistId == action.watchlistId)
        }
        return state
            .copy(
                model = state.model.copy(watchlists = watchlists)
            )
            .let { Reducer.Result(it, null) }
    }
}
