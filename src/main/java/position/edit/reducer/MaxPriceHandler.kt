/*
 * Reducer for amount input on the edit-position form. It parses the typed text, keeps the last
 * good amount when the text is invalid, and recomputes the form's overall validity from the error
 * flags of all three fields.
 */
package position.edit.reducer

import app.mvi.Reducer
import instrument.provider.PriceParser
import position.edit.presentation.AmountFieldModel
import position.edit.presentation.EditPositionEffect
import position.edit.presentation.EditPositionEvent
import position.edit.presentation.EditPositionState

internal class MaxPriceHandler(
    private val priceParser: PriceParser,
) : Reducer<EditPositionEvent.UpdateAmount, EditPositionState.Success, EditPositionEvent, EditPositionEffect> {
    override val actionClass = EditPositionEvent.UpdateAmount::class

    override suspend fun process(
        action: EditPositionEvent.UpdateAmount,
        state: EditPositionState.Success,
    ): Reducer.Result<EditPositionState.Success, EditPositionEvent, EditPositionEffect> {
        // Zero and negative results count as invalid, so "0" becomes null here, which sets isError
        // while the previous amount is kept.
        val parsedAmount = priceParser.parseValidPrice(
            input = action.value,
        ).takeIf { it != null && it > 0 }
        val newModel = AmountFieldModel(
            amount = parsedAmount ?: state.model.amountField.amount,
            amountText = action.value,
            isError = parsedAmount == null,
        )
        return state.copy(
            model = state.model.copy(
                amountField = newModel,
                isDataValid = !newModel.isError &&
                    !state.model.commissionField.isError && !state.model.priceField.isError,
            ),
        ).toResult(null)
    }
}
