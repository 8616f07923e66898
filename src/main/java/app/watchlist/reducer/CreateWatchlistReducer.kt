/*
 * Turns a create-watchlist request into navigation. The state is returned unchanged, CloseDialog
 * is chained as the follow-up action, and an OpenCreateWatchlist effect carries the instruments
 * pending import.
 */
package app.watchlist.reducer

import app.mvi.Reducer
import com.quaterex.investing.api.createwatchlist.router.CreateWatchlistNavigationData
import watchlist6.ImportAction
import watchlist6.ImportEffect
import watchlist6.ImportState

internal class CreateWatchlistReducer : Reducer<ImportAction.CreateNewWatchlist, ImportState.Success, ImportAction, ImportEffect> {

    override val actionClass = ImportAction.CreateNewWatchlist::class

    override suspend fun process(
        action: ImportAction.CreateNewWatchlist,
        state: ImportState.Success,
    ) = reduce(action, state)

    private fun reduce(
        action: ImportAction.CreateNewWatchlist,
        state: ImportState.Success,
    ) = Reducer.Result(
        state = state,
        action = ImportAction.CloseDialog,
        event = ImportEffect.OpenCreateWatchlist(
            CreateWatchlistNavigationData(
                "drawer",
                "",
                state.model.instrumentsToImport
            )
        )
    )
}
