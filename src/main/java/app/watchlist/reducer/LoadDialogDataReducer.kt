/*
 * Fetches the watchlists that populate the import dialog and turns the outcome into dialog state.
 * On success it builds a Success model pairing the navigation data's instrument ids with the
 * loaded watchlists. On failure it switches to Error, chains CloseDialog and emits an error toast.
 */
package app.watchlist.reducer

import app.mvi.Reducer
import app.monitoring.Result as SuspendResult
import app.galdalin.LoadWatchlistsUseCase
import watchlist6.ImportAction
import watchlist6.ImportEffect
import watchlist6.ImportState
import watchlist6.ImportToWatchlistModel

internal class LoadDialogDataReducer(
    private val loadWatchlistsUseCase: LoadWatchlistsUseCase,
) : Reducer<ImportAction.LoadDialogData, ImportState, ImportAction, ImportEffect> {

    override val actionClass = ImportAction.LoadDialogData::class

    override suspend fun process(
        action: ImportAction.LoadDialogData,
        state: ImportState,
    ): Reducer.Result<ImportState, ImportAction, ImportEffect> = when (val result = loadWatchlistsUseCase.execute()) {
            is SuspendResult.Failure -> Reducer.Result(
                state = ImportState.Error,
                action = ImportAction.CloseDialog,
                event = ImportEffect.ShowErrorToast,
            )
            is SuspendResult.Success -> Reducer.Result(
                state = ImportState.Success(
                    model = ImportToWatchlistModel(
                        instrumentsToImport = action.navigationDataModel.instrumentsIds,
                        watchlists = result.value,
                    )
                ),
                action = null,
                event = null,
            )
        }
}
