package options.reducer

import app.mvi.Reducer
import app.options.IdentifiedRowModel
import app.options.StockPriceRowModel
import app.table.state.ScreenState
import app.ui.action.MiscAction
import app.ui.action.TableAction
import kotlin.reflect.KClass

/**
 * Handles BackAction. A success state scrolls to the first StockPriceRowModel row, or -1 if there
 * is none. scrollKey rises on every call, so each result differs from the last, and lastLoadingType
 * is cleared. Other states
 * pass through unchanged.
 */
class AdvanceStepReducer : Reducer<TableAction.BackAction, ScreenState, TableAction, MiscAction> {
    override val actionClass: KClass<TableAction.BackAction> = TableAction.BackAction::class

    private fun indexOfFirstItem(data: List<IdentifiedRowModel>): Int {
        return data.indexOfFirst {
            it is StockPriceRowModel
        }
    }


    override suspend fun process(
        action: TableAction.BackAction,
        state : ScreenState,
    ): Reducer.Result<ScreenState, TableAction, MiscAction> {
        val newState = when (state) {
            is ScreenState.SuccessState -> {
                state.copy(
                    indexToScroll   = indexOfFirstItem(state.rows),
                    scrollKey       = state.scrollKey + 1,
                    lastLoadingType = null
                )
            }
            else -> state
        }
        return result(newState, null)
    }
}
