/*
 * Validates the typed amount against zero and the model's amountLimit, then rebuilds the amount
 * field and recomputes whether the whole form may be submitted.
 */
package position.close.reducer

import app.closeposition.CloseMessages
import app.closeposition2.AmountFieldModel
import app.closeposition2.ClosePositionAction
import app.closeposition2.ClosePositionEffect
import app.closeposition2.LoadState as ClosePositionScreenState
import app.content.TermResolver
import app.mvi.Reducer
import instrument.provider.PriceParser

internal class StopLossChangedReducer(
    private val termProvider: TermResolver,
    private val priceParser: PriceParser
) : Reducer<
        ClosePositionAction.UpdateAmount,
        ClosePositionScreenState.Success,
        ClosePositionAction,
        ClosePositionEffect
        > {

    override val actionClass = ClosePositionAction.UpdateAmount::class

    override suspend fun process(
        action: ClosePositionAction.UpdateAmount,
        state: ClosePositionScreenState.Success
    ):
            Reducer.Result<ClosePositionScreenState.Success, ClosePositionAction, ClosePositionEffect> {
        val amount = priceParser.parseValidPrice(action.value)
        val isValueValid = amount != null && amount > 0
        // For example, with amountLimit 10, an input of 15 is positive but over the limit, so the
        // field shows the portfolio amount message. An input of 0, or text that can't be parsed,
        // gets the invalid-value message instead.
        val isAmountError = amount != null && amount > state.model.amountLimit

        val errorText = when {
            isValueValid && isAmountError -> termProvider.resolve(CloseMessages.portfolioAmountMessage)
            isValueValid -> ""
            else -> termProvider.resolve(CloseMessages.invalidValueMessage)
        }

        // The raw text is always kept for display, while the stored amount falls back to the
        // previous one unless the new value is positive.
        val (newAmountField, newIsSubmitEnabled) = AmountFieldModel(
            amount = amount?.takeIf { it > 0 } ?: state.model.amountField.amount,
            amountText = action.value,
            isError = !isValueValid || isAmountError,
            errorMessage = errorText,
        ).run {
            // Submission needs the amount, commission and price fields all to be free of errors.
            this to (!isError && !state.model.commissionField.isError && !state.model.priceField.isError)
        }

        return result(
            state.copy(
                model = state.model.copy(
                    amountField = newAmountField,
                    isDataValid = newIsSubmitEnabled
                )
            ),
            null
        )
    }
}
