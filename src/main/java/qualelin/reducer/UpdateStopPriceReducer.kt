/*
 * Validates text typed into the commission field, rebuilding that field with the model's currency
 * sign and recomputing the model's overall validity flag.
 */
package qualelin.reducer

import app.mvi.Reducer
import app.position.PositionAction as AddPositionAction
import app.position.CommissionFieldModel
import app.position.LoadState
import app.position.ScreenEvent
import instrument.provider.PriceParser

/**
 * Reducer for handling UpdateCommission actions.
 *
 * A non-negative parsed commission is accepted; otherwise the field is marked as an error.
 */
internal class UpdateStopPriceReducer(
    private val priceParser: PriceParser
) : Reducer<AddPositionAction.UpdateCommission, LoadState.Success, AddPositionAction, ScreenEvent> {
    override val actionClass = AddPositionAction.UpdateCommission::class

    override suspend fun process(
        action: AddPositionAction.UpdateCommission,
        state: LoadState.Success
    ): Reducer.Result<LoadState.Success, AddPositionAction, ScreenEvent> {
        val model = state.model
        val parsed = priceParser.parseValidPrice(action.value)
        // Zero and positive values pass. A negative or unparsable value such as "abc" becomes
        // null, which marks the field as an error.
        val validatedCommission = if (parsed != null && parsed >= 0) parsed else null
        // On error, commission keeps the last accepted number, while commissionText holds the raw
        // input either way.
        val commissionField = CommissionFieldModel(
            currencySign = model.currencySign,
            commission = validatedCommission ?: model.commissionField.commission,
            commissionText = action.value,
            isError = validatedCommission == null,
        )
        // The form is valid only when none of the commission, point value, price and amount fields
        // is in error and the amount text is not empty.
        val isValid = !commissionField.isError && !model.pointValueField.isError && !model.priceField.isError &&
                !model.amountField.isError && model.amountField.amountText.isNotEmpty()

        val nextState = state.copy(model = model.copy(commissionField = commissionField, isDataValid = isValid))
        return nextState.toResult()
    }
}
