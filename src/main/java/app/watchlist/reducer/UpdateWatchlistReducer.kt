/*
 * Adds the instruments queued for import in the success state to the watchlist named by the
 * action, then reports the outcome as a reducer result. In both outcomes loading is cleared. A
 * failure keeps the dialog open and signals an error toast, while success chains a close-dialog
 * action and a close-drawer effect.
 */
package app.watchlist.reducer

import app.monitoring.Result
import app.mvi.Reducer
import app.galdalin.AddInstrumentsToWatchlistUseCase
import kotlin.reflect.KClass
import watchlist6.ImportAction
import watchlist6.ImportEffect
import watchlist6.ImportState

internal class UpdateWatchlistReducer(
    private val updateWatchlistUseCase: AddInstrumentsToWatchlistUseCase,
) : Reducer<ImportAction.UpdateWatchlist, ImportState.Success, ImportAction, ImportEffect> {

    /**
     * Declares UpdateWatchlist as the one action type this reducer handles.
     */
    override val actionClass: KClass<ImportAction.UpdateWatchlist> = ImportAction.UpdateWatchlist::class

    override suspend fun process(
        action: ImportAction.UpdateWatchlist,
        state: ImportState.Success,
    ): Reducer.Result<ImportState.Success, ImportAction, ImportEffect> {
        val watchlistId = action.watchlistId
        val instrumentIds = state.model.instrumentsToImport

        // Only the type of the use case's result is checked, and its value is not read.
        return when (updateWatchlistUseCase.addInstruments(watchlistId, instrumentIds)) {
            is Result.Failure -> Reducer.Result(
                state = state.copy(model = state.model.copy(isLoading = false)),
                action = null,
                event = ImportEffect.ShowErrorToast,
            )
            is Result.Success -> Reducer.Result(
                state = state.copy(model = state.model.copy(isLoading = false)),
                action = ImportAction.CloseDialog,
                event = ImportEffect.CloseDrawer,
            )
        }
    }
}
