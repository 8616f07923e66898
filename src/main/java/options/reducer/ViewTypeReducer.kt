/*
 * Switches the table view type. A success state shows the chosen type at once, and the choice is
 * stored in the view preferences.
 */
package options.reducer

import app.mvi.Reducer
import app.table.state.ScreenState
import app.ui.action.MiscAction
import app.ui.action.TableAction
import options.data.OptionTableViewPreferences
import kotlin.reflect.KClass

class ViewTypeReducer(
    private val viewTypeSettingsRepository: OptionTableViewPreferences
) : Reducer<TableAction.ClickTableViewAction, ScreenState, TableAction, MiscAction> {
    override val actionClass: KClass<TableAction.ClickTableViewAction> = TableAction.ClickTableViewAction::class


    override suspend fun process(action: TableAction.ClickTableViewAction, state: ScreenState): Reducer.Result<ScreenState, TableAction, MiscAction> {
        val newState = when (state) {
            is ScreenState.SuccessState -> state.copy(
                currentTableViewType = action.selectedTableViewType,
            )
            else                -> state
        }
        // The type is stored for every state, not just success states, so a later rebuild from an
        // error state in ReLoadDataReducer reads it back.
        viewTypeSettingsRepository.setViewType(action.selectedTableViewType)
        return result(newState, null)
    }
}
