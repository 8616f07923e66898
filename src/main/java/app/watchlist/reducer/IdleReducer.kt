/*
 * Closes the import dialog from any ImportState. The state passes through untouched, no follow-up
 * action is chained, and a DismissDialog effect is emitted.
 */
package app.watchlist.reducer

import app.mvi.Reducer
import watchlist6.ImportAction
import watchlist6.ImportEffect
import watchlist6.ImportState

internal class IdleReducer : Reducer<ImportAction.CloseDialog, ImportState, ImportAction, ImportEffect> {

    override val actionClass = ImportAction.CloseDialog::class

    override suspend fun process(
        action: ImportAction.CloseDialog,
        state: ImportState,
    ) = Reducer.Result(
        state = state,
        action = null,
        event = ImportEffect.DismissDialog
    )
}
