/*
 * On a CollapseAction, clears detailsModel of a loaded screen. Any other state passes through
 * unchanged, and no follow-up action is sent.
 */
package options.reducer

import app.mvi.Reducer
import app.table.state.ScreenState
import app.ui.action.MiscAction
import app.ui.action.TableAction
import kotlin.reflect.KClass

class ResetFilterReducer : Reducer<TableAction.CollapseAction, ScreenState, TableAction, MiscAction> {

    override val actionClass: KClass<TableAction.CollapseAction> = TableAction.CollapseAction::class

    override suspend fun process(action: TableAction.CollapseAction, state: ScreenState): Reducer.Result<ScreenState, TableAction, MiscAction> {
        val newState = when (state) {
            is ScreenState.SuccessState -> {
                // Only detailsModel changes. Rows, headers, data and scrollKey keep their values,
                // so the table does not reload or scroll.
                state.copy(
                    detailsModel = null,
                )
            }
            else ->
                state
        }
        return result(newState, null)

    }

}
