/*
 * Handles TableAction.SaveAction by returning the state untouched together with the
 * MiscAction.MiscNoOpAction event, whatever the current screen state is.
 */
package options.reducer

import app.mvi.Reducer
import app.table.state.ScreenState
import app.ui.action.MiscAction
import app.ui.action.TableAction

class NoOpReducer : Reducer<TableAction.SaveAction, ScreenState, TableAction, MiscAction> {

    override val actionClass = TableAction.SaveAction::class

    override suspend fun process(
        action: TableAction.SaveAction,
        state: ScreenState
    ): Reducer.Result<ScreenState, TableAction, MiscAction> {
        return Reducer.Result(state = state, event = MiscAction.MiscNoOpAction)
    }
}
