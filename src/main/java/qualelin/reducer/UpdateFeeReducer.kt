/*
 * Validates text typed into the point value field, then updates that field and the model's overall
 * validity flag. Other fields' values are left untouched.
 */
package qualelin.reducer

import app.mvi.Reducer
import app.position.PositionAction as AddPositionAction
import app.position.LoadState
import app.position.ScreenEvent
import instrument.provider.PriceParser

/**
 * Reducer for handling UpdatePointValue actions.
 *
 * A non-negative parsed point value is accepted; otherwise the field is marked as an error.
 */
internal class UpdateFeeReducer(
    private val priceParser: PriceParser
) : Reducer<AddPositionAction.UpdatePointValue, LoadState.Success, AddPositionAction, ScreenEvent> {
    override val actionClass = AddPositionAction.UpdatePointValue::class

    override suspend fun process(
        action: AddPositionAction.UpdatePointValue,
        state: LoadState.Success
    ): Reducer.Result<LoadState.Success, AddPositionAction, ScreenEvent> {
        val model = state.model
        val parsed = priceParser.parseValidPrice(action.value)
        // Zero is allowed, but a negative or unparsable value is not. For "-3" the text stays
        // "-3", isError is set and pointValue keeps its previous number.
        val validatedPointValue = if (parsed != null && parsed >= 0) parsed else null
        val pointValueField = model.pointValueField.copy(
            pointValueText = action.value,
            pointValue = validatedPointValue ?: model.pointValueField.pointValue,
            isError = validatedPointValue == null
        )
        // Validity is rebuilt from the error flags of all four fields plus a non-empty amount
        // text. One bad field elsewhere, such as a commission in error, keeps the form invalid
        // even when this value is accepted.
        val isValid = !pointValueField.isError && !model.commissionField.isError && !model.priceField.isError &&
                !model.amountField.isError && model.amountField.amountText.isNotEmpty()

        val nextState = state.copy(model = model.copy(pointValueField = pointValueField, isDataValid = isValid))
        return nextState.toResult()
    }
}
