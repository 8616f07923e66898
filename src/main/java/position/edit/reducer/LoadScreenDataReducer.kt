/*
 * Loads the position for the edit screen from the navigation data's portfolio, instrument and row
 * ids. Unlike the other reducers, it accepts any EditPositionState, so it can run from Loading or
 * Error. A successful load becomes Success around the loaded value. A failure becomes an Error
 * built by the exception classifier.
 */
package position.edit.reducer

import app.monitoring.Result
import app.mvi.Reducer
import app.portfolio.analytics.PositionEditAnalytics
import errors.ExceptionClassifier
import kotlin.reflect.KClass
import position.edit.presentation.EditPositionEffect
import position.edit.presentation.EditPositionEvent
import position.edit.presentation.EditPositionState
import positionedit.LoadPositionUseCase

internal class LoadScreenDataReducer(
    private val loadPositionUseCase: LoadPositionUseCase,
    private val investingErrorMapper: ExceptionClassifier,
    private val screenAnalytics: PositionEditAnalytics,
) : Reducer<EditPositionEvent.LoadScreenData, EditPositionState, EditPositionEvent, EditPositionEffect> {

    override val actionClass: KClass<EditPositionEvent.LoadScreenData> = EditPositionEvent.LoadScreenData::class

    override suspend fun process(
        action: EditPositionEvent.LoadScreenData,
        state: EditPositionState
    ): Reducer.Result<EditPositionState, EditPositionEvent, EditPositionEffect> {
        val model = action.navigationDataModel
        // The screen view is tracked before the load, so it is recorded even when the load fails.
        screenAnalytics.trackPositionEditScreen(model.rowId)
        val newState = when (val result = loadPositionUseCase.execute(model.portfolioId, model.instrumentId, model.rowId)) {
            is Result.Success -> EditPositionState.Success(result.value)
            is Result.Failure -> EditPositionState.Error(investingErrorMapper.classify(result.error))
        }
        return newState.toResult(null)
    }
}
