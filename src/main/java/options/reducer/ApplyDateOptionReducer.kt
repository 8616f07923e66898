/*
 * Applies the date picked in the date chooser. A success state takes the new date, closes the
 * dialog and gets a header that shows only the formatted date; other states stay as they are.
 */
package options.reducer

import app.dates.DateLabelFormatter
import app.mvi.Reducer
import app.options.HeaderDateSelectorModel
import app.table.state.ScreenState
import app.ui.action.MiscAction
import app.ui.action.TableAction
import kotlin.reflect.KClass

class ApplyDateOptionReducer(
    private val optionsUIDateMapper: DateLabelFormatter,
) : Reducer<TableAction.OnChangeDateAction, ScreenState, TableAction, MiscAction> {
    override val actionClass: KClass<TableAction.OnChangeDateAction> = TableAction.OnChangeDateAction::class


    override suspend fun process(action: TableAction.OnChangeDateAction, state: ScreenState): Reducer.Result<ScreenState, TableAction, MiscAction> {
        // The previous and next dates are cleared here. They come back only when
        // ReLoadDataReducer's buildState rebuilds the header from the loaded model.
        val newState = when (state) {
            is ScreenState.SuccessState -> state.copy(
                selectedDate                = action.selectedDate,
                isDateChooserDialogOpen     = false,
                dateSelectorModel           = HeaderDateSelectorModel(
                    currentDataFormatted = optionsUIDateMapper.formatDate(action.selectedDate),
                    previousDate    = null,
                    nextDate        = null,
                )
            )

            else                -> state
        }

        // ReLoadDataAction is handed to result for every state, including states returned
        // unchanged.
        return result(newState, TableAction.ReLoadDataAction)
    }
}
