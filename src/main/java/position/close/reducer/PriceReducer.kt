/*
 * Checks a typed close price. It keeps the raw text so the field shows what the user entered,
 * accepts only positive parsed values, and recomputes form validity from the price, amount and
 * commission error flags.
 */
package position.close.reducer

import app.closeposition2.ClosePositionAction
import app.closeposition2.ClosePositionEffect
import app.closeposition2.LoadState
import app.closeposition2.PriceFieldModel
import app.mvi.Reducer
import instrument.provider.PriceParser

class PriceReducer(
    private val priceParser: PriceParser
) : Reducer<ClosePositionAction.UpdatePrice, LoadState.Success, ClosePositionAction, ClosePositionEffect> {
    override val actionClass = ClosePositionAction.UpdatePrice::class

    override suspend fun process(
        action: ClosePositionAction.UpdatePrice,
        state: LoadState.Success
    ): Reducer.Result<LoadState.Success, ClosePositionAction, ClosePositionEffect> {
        // A parse failure and a zero or negative value both end up null here, so "0" or "-5" is
        // treated the same as unreadable text.
        val parsed = priceParser.parseValidPrice(action.value)?.takeIf { it > 0.0 }

        // An invalid entry keeps the previous price and marks the field as erroneous
        val updatedPriceField = PriceFieldModel(
            price = parsed ?: state.model.priceField.price,
            priceText = action.value,
            isError = parsed == null,
        )

        // This is true only when none of the three fields has an error. For example, a valid price
        // with an erroneous amount still gives false.
        val newIsEnabled = !updatedPriceField.isError &&
            !state.model.amountField.isError &&
            !state.model.commissionField.isError

        return result(
            state = state.copy(
                model = state.model.copy(
                    priceField = updatedPriceField,
                    isDataValid = newIsEnabled
                )
            )
        )
    }
}
