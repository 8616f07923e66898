/*
 * Handles TableAction.DeleteAction by setting isFilterDialogOpen to true, but only when the screen
 * is in ScreenState.SuccessState.
 */
package options.reducer

import app.mvi.Reducer
import app.table.state.ScreenState
import app.ui.action.MiscAction
import app.ui.action.TableAction

class SetFlagReducer : Reducer<TableAction.DeleteAction, ScreenState, TableAction, MiscAction> {

    override val actionClass = TableAction.DeleteAction::class

    override suspend fun process(
        action: TableAction.DeleteAction,
        state: ScreenState
    ): Reducer.Result<ScreenState, TableAction, MiscAction> {
        // Every other state is returned unchanged, so the filter dialog can open only after data
        // has loaded.
        val newState = if (state is ScreenState.SuccessState) {
            state.copy(isFilterDialogOpen = true)
        } else {
            state
        }
        return newState.toResult()
    }
}
