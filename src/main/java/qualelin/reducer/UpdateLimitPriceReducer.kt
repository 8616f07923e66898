/*
 * Validates text typed into the amount field, rebuilding that field and recomputing the model's
 * overall validity flag.
 */
package qualelin.reducer

import app.mvi.Reducer
import app.position.PositionAction as AddPositionAction
import app.position.AmountFieldModel
import app.position.LoadState
import app.position.ScreenEvent
import instrument.provider.PriceParser

/**
 * Reducer for handling UpdateAmount actions.
 *
 * Only a positive parsed amount is accepted; otherwise the field is marked as an error.
 */
internal class UpdateLimitPriceReducer(
    private val priceParser: PriceParser
) : Reducer<AddPositionAction.UpdateAmount, LoadState.Success, AddPositionAction, ScreenEvent> {
    override val actionClass = AddPositionAction.UpdateAmount::class

    override suspend fun process(
        action: AddPositionAction.UpdateAmount,
        state: LoadState.Success
    ): Reducer.Result<LoadState.Success, AddPositionAction, ScreenEvent> {
        val model = state.model
        var parsedAmount = priceParser.parseValidPrice(action.value)
        // Unlike the point value and commission, zero is rejected here: both "0" and "-2" end up
        // as null and mark the field as an error.
        if (parsedAmount == null || !(parsedAmount > 0.0)) parsedAmount = null

        // The field is built anew rather than copied. On error, amount keeps the last accepted
        // number while amountText shows what was typed.
        val amountField = AmountFieldModel(
            amount = parsedAmount ?: model.amountField.amount,
            amountText = action.value,
            isError = parsedAmount == null
        )

        // Uses the new amount field together with the model's current point value, price and
        // commission error flags.
        val isValid = !amountField.isError && !model.pointValueField.isError && !model.priceField.isError &&
                !model.commissionField.isError && amountField.amountText.isNotEmpty()

        val nextState = state.copy(model = model.copy(amountField = amountField, isDataValid = isValid))
        return nextState.toResult()
    }
}
