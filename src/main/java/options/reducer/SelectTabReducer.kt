/*
 * On a SelectAllAction, closes the filter dialog of a loaded screen and always asks for a reload.
 */
package options.reducer

import app.mvi.Reducer
import app.table.state.ScreenState
import app.ui.action.MiscAction
import app.ui.action.TableAction
import kotlin.reflect.KClass

class SelectTabReducer : Reducer<TableAction.SelectAllAction, ScreenState, TableAction, MiscAction> {

    override val actionClass: KClass<TableAction.SelectAllAction> = TableAction.SelectAllAction::class

    override suspend fun process(action: TableAction.SelectAllAction, state: ScreenState): Reducer.Result<ScreenState, TableAction, MiscAction> {

            // Only isFilterDialogOpen changes here; rows and data stay until the reload replaces
            // them.
            val newState = when (state) {
                is ScreenState.SuccessState ->
                    state.copy(
                        isFilterDialogOpen = false,
                    )

                else -> state
            }

            // ReLoadDataAction is returned even when the state is not a SuccessState and was left
            // unchanged.
            return result(newState, TableAction.ReLoadDataAction)


    }

}
