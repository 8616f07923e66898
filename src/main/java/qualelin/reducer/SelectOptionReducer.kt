/*
 * Applies a leverage choice to the model's leverage field, updating the value, its ratio text and
 * which option in the selection list is checked.
 */
package qualelin.reducer

import app.mvi.Reducer
import app.position.PositionAction as AddPositionAction
import app.position.LoadState
import app.position.ScreenEvent

/**
 * Reducer for handling UpdateLeverage actions.
 *
 * Updates the selected leverage and checks only the matching selection item.
 */
internal class SelectOptionReducer : Reducer<AddPositionAction.UpdateLeverage, LoadState.Success, AddPositionAction, ScreenEvent> {
    override val actionClass = AddPositionAction.UpdateLeverage::class
    override suspend fun process(
        action: AddPositionAction.UpdateLeverage,
        state: LoadState.Success
    ): Reducer.Result<LoadState.Success, AddPositionAction, ScreenEvent> {
        val previousLeverageField = state.model.leverageField
        // Each item is checked exactly when its leverageValue equals the new leverage. For
        // leverage 25 the text becomes "1:25" and only items with value 25 stay checked. If no
        // item matches, all end up unchecked.
        val nextLeverageField = previousLeverageField.copy(
            leverage = action.leverage,
            // Leverage is displayed as a ratio, e.g. "1:10"
            leverageText = "1:" + action.leverage,
            leveragesSelectionsItems = state.model.leverageField.leveragesSelectionsItems.map { item ->
                item.copy(isChecked = item.leverageValue == action.leverage)
            }
        )
        val nextState = state.copy(model = state.model.copy(leverageField = nextLeverageField))
        return nextState.toResult()
    }
}
