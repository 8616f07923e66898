/*
 * Validates the typed commission, rebuilds the commission field and recomputes whether the form
 * may be submitted.
 */
package position.close.reducer

import app.closeposition2.ClosePositionAction
import app.closeposition2.ClosePositionEffect
import app.closeposition2.LoadState as ClosePositionScreenState
import app.closeposition2.CommissionFieldModel
import app.mvi.Reducer
import instrument.provider.PriceParser

internal class TakeProfitChangedReducer(
    private val priceParser: PriceParser
) : Reducer<
        ClosePositionAction.UpdateCommission,
        ClosePositionScreenState.Success,
        ClosePositionAction,
        ClosePositionEffect
        > {

    override val actionClass = ClosePositionAction.UpdateCommission::class

    override suspend fun process(
        action: ClosePositionAction.UpdateCommission,
        state: ClosePositionScreenState.Success
    ):
            Reducer.Result<ClosePositionScreenState.Success, ClosePositionAction, ClosePositionEffect> {
        // Unlike the amount, zero is accepted here, while a negative or unparsable value becomes
        // null, so -1 marks the field as an error.
        val price = priceParser.parseValidPrice(action.value)?.takeIf { it >= 0 }
        // On error, the stored commission keeps its previous value while commissionText still
        // shows what was typed; the currency sign carries over unchanged.
        val (newCommissionField, newIsSubmitEnabled) = CommissionFieldModel(
            currencySign = state.model.currencySign,
            commission = price ?: state.model.commissionField.commission,
            commissionText = action.value,
            isError = price == null,
        ).run {
            // The form is valid only when this field, the amount field and the price field all
            // have no error.
            this to (!isError && !state.model.amountField.isError && !state.model.priceField.isError)
        }

        return result(
            state.copy(
                model = state.model.copy(
                    commissionField = newCommissionField,
                    isDataValid = newIsSubmitEnabled
                )
            ),
            null
        )
    }
}
