/*
 * Handles a price edit by parsing the typed text and keeping the last good price when the text is
 * not a positive number. It also recomputes whether the whole form is valid. The reducer takes
 * only UpdatePrice actions on a Success state and returns a copied state with only the price field
 * and validity flag changed.
 */
package qualelin.reducer

import app.mvi.Reducer
import app.position.LoadState
import app.position.PositionAction
import app.position.PriceFieldModel
import app.position.ScreenEvent
import instrument.provider.PriceParser
import kotlin.reflect.KClass

internal class PositionReducer(
    private val priceParser: PriceParser,
) : Reducer<PositionAction.UpdatePrice, LoadState.Success, PositionAction, ScreenEvent> {
    override val actionClass: KClass<PositionAction.UpdatePrice> = PositionAction.UpdatePrice::class

    override suspend fun process(
        action: PositionAction.UpdatePrice,
        state: LoadState.Success,
    ): Reducer.Result<LoadState.Success, PositionAction, ScreenEvent> =
        with(state.model) {
            // A parsed value of zero or less becomes null, so "0" is flagged as an error just like
            // text that does not parse.
            val priceDouble: Double? = priceParser.parseValidPrice(action.value)
                ?.let { p -> p.takeIf { it > 0.0 } }
            // If "abc" replaces a price of 12.5, the price stays 12.5, priceText becomes "abc" and
            // isError is true, so the raw input is still shown.
            val price = PriceFieldModel(
                price = priceDouble ?: priceField.price,
                priceText = action.value,
                isError = priceDouble == null,
            )
            // Valid only if all four fields are error-free and the amount text is not empty.
            toResult(
                state.copy(
                    model = copy(
                        priceField = price,
                        isDataValid = !price.isError &&
                            !commissionField.isError &&
                            !pointValueField.isError &&
                            !amountField.isError &&
                            amountField.amountText.isNotEmpty(),
                    ),
                ),
                null,
            )
        }
}
