/*
 * Handles TableAction.OpenAction by turning on isDateChooserDialogOpen, but only when the screen
 * is in ScreenState.SuccessState.
 */
package options.reducer

import app.mvi.Reducer
import app.table.state.ScreenState
import app.ui.action.MiscAction
import app.ui.action.TableAction

class ClearFlagReducer : Reducer<TableAction.OpenAction, ScreenState, TableAction, MiscAction> {

    override val actionClass = TableAction.OpenAction::class

    override suspend fun process(
        action: TableAction.OpenAction,
        state: ScreenState
    ): Reducer.Result<ScreenState, TableAction, MiscAction> {
        // Loading and error states come back unchanged, so the action does nothing until data is
        // shown.
        val newState = if (state is ScreenState.SuccessState) {
            state.copy(isDateChooserDialogOpen = true)
        } else {
            state
        }
        return newState.toResult()
    }
}
