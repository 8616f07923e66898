/*
 * Reducer for commission input, built like the amount and price handlers but with a looser rule:
 * zero is a valid commission. It keeps the raw text, falls back to the last valid value on bad
 * input, and recomputes overall form validity.
 */
package position.edit.reducer

import app.mvi.Reducer
import instrument.provider.PriceParser
import position.edit.presentation.CommissionFieldModel
import position.edit.presentation.EditPositionEffect
import position.edit.presentation.EditPositionEvent
import position.edit.presentation.EditPositionState

internal class MinPriceHandler(
    private val priceParser: PriceParser,
) : Reducer<EditPositionEvent.UpdateCommission, EditPositionState.Success, EditPositionEvent, EditPositionEffect> {
    override val actionClass = EditPositionEvent.UpdateCommission::class

    override suspend fun process(
        action: EditPositionEvent.UpdateCommission,
        state: EditPositionState.Success,
    ): Reducer.Result<EditPositionState.Success, EditPositionEvent, EditPositionEffect> {
        // Unlike amount and price, >= 0 lets "0" through, so a zero commission leaves isError
        // false; only a null or negative parse is rejected.
        val parsedCommission = priceParser.parseValidPrice(
            input = action.value,
        ).takeIf { it != null && it >= 0 }
        val newModel = CommissionFieldModel(
            currencySign = state.model.currencySign,
            commission = parsedCommission ?: state.model.commissionField.commission,
            commissionText = action.value,
            isError = parsedCommission == null,
        )
        return state.copy(
            model = state.model.copy(
                commissionField = newModel,
                isDataValid = !newModel.isError &&
                    !state.model.amountField.isError && !state.model.priceField.isError,
            ),
        ).toResult(null)
    }
}
