/*
 * Reducer for price input on the edit-position form: it parses the text, requires a strictly
 * positive value, and rebuilds the price field and the form validity flag.
 */
package position.edit.reducer

import app.mvi.Reducer
import instrument.provider.PriceParser
import position.edit.presentation.EditPositionEffect
import position.edit.presentation.EditPositionEvent
import position.edit.presentation.EditPositionState
import position.edit.presentation.PriceFieldModel

class ThresholdPriceHandler(
    private val priceParser: PriceParser,
) : Reducer<EditPositionEvent.UpdatePrice, EditPositionState.Success, EditPositionEvent, EditPositionEffect> {
    override val actionClass = EditPositionEvent.UpdatePrice::class

    override suspend fun process(
        action: EditPositionEvent.UpdatePrice,
        state: EditPositionState.Success,
    ): Reducer.Result<EditPositionState.Success, EditPositionEvent, EditPositionEffect> {
        // For input parsed as -5 or 0, takeIf yields null, so isError is set and price stays at
        // its previous value while priceText shows the typed text.
        val parsedPrice = priceParser.parseValidPrice(
            input = action.value,
        ).takeIf { it != null && it > 0 }
        val newModel = PriceFieldModel(
            price = parsedPrice ?: state.model.priceField.price,
            priceText = action.value,
            isError = parsedPrice == null,
        )
        return state.copy(
            model = state.model.copy(
                priceField = newModel,
                isDataValid = !newModel.isError && !state.model.amountField.isError &&
                    !state.model.commissionField.isError,
            ),
        ).toResult(null)
    }
}
