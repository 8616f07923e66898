/*
 * Loads the add-position screen's data from the portfolio and instrument ids in the navigation
 * data, then replaces the whole screen state with the outcome. It accepts any LoadState, not only
 * Success, so it can run as the first load or again after an error.
 */
package qualelin.reducer

import app.analytics.position.RalroNor
import app.monitoring.Result
import app.mvi.Reducer
import app.position.PositionAction as AddPositionAction
import app.position.LoadState
import app.position.ScreenEvent
import app.position.usecase.LoadInstrumentDataUseCase
import errors.ExceptionClassifier

/**
 * Reducer for handling LoadScreenData actions.
 *
 * Loads the instrument data and moves the screen into the success or error state.
 */

internal class LoadScreenDataReducer(
    private val loadInstrumentDataUseCase: LoadInstrumentDataUseCase,
    private val investingErrorMapper: ExceptionClassifier,
    private val screenAnalytics: RalroNor
) : Reducer<AddPositionAction.LoadScreenData, LoadState, AddPositionAction, ScreenEvent> {
    override val actionClass = AddPositionAction.LoadScreenData::class

    override suspend fun process(
        action: AddPositionAction.LoadScreenData,
        state: LoadState
    ): Reducer.Result<LoadState, AddPositionAction, ScreenEvent> {
        // Tracked before the load, so it fires even when loading fails.
        screenAnalytics.trackPositionAdded(action.navigationDataModel.portfolioId, action.navigationDataModel.instrumentId)
        val positionResult = loadInstrumentDataUseCase.execute(action.navigationDataModel.portfolioId, action.navigationDataModel.instrumentId)
        // A failure becomes Error carrying the classifier's mapping of the error. A success wraps
        // the loaded value as a fresh Success, which drops any edits held in the previous model.
        val nextState = when (positionResult) {
            is Result.Failure -> LoadState.Error(investingErrorMapper.classify(positionResult.error))
            is Result.Success -> LoadState.Success(positionResult.value)
        }
        return nextState.toResult()
    }
}
