/*
 * Loads the position to close from the navigation data and replaces the whole screen state with
 * the result. It accepts any screen state, not only Success, and it emits neither a follow-up
 * action nor an effect.
 */
package position.close.reducer

import app.closeposition2.ClosePositionAction
import app.closeposition2.ClosePositionEffect
import app.closeposition2.LoadState as ClosePositionScreenState
import app.monitoring.Result
import app.mvi.Reducer
import errors.ExceptionClassifier
import portfolio.PortfolioAnalytics
import position.usecase.LoadPositionUseCase

/**
 * Reducer responsible for loading screen data
 */
internal class LoadScreenDataReducer(
    private val loadPositionUseCase: LoadPositionUseCase,
    private val investingErrorMapper: ExceptionClassifier,
    private val screenAnalytics: PortfolioAnalytics,
) : Reducer<
        ClosePositionAction.LoadScreenData,
        ClosePositionScreenState,
        ClosePositionAction,
        ClosePositionEffect
        > {

    override val actionClass = ClosePositionAction.LoadScreenData::class

    override suspend fun process(
        action: ClosePositionAction.LoadScreenData,
        state: ClosePositionScreenState
    ):
            Reducer.Result<ClosePositionScreenState, ClosePositionAction, ClosePositionEffect> {
        val dataModel = action.navigationDataModel
        // The view is tracked before loading, so it is counted whether or not the load succeeds.
        screenAnalytics.trackPositionCloseView(dataModel.rowId)

        // A failure's error goes through the classifier into an Error state, and a success wraps
        // the loaded model in Success.
        val newState = when (val result = loadPositionUseCase.execute(
            dataModel.portfolioId,
            dataModel.instrumentId,
            dataModel.rowId
        )) {
            is Result.Failure -> ClosePositionScreenState.Error(
                investingErrorMapper.classify(
                    result.error
                )
            )

            is Result.Success -> ClosePositionScreenState.Success(result.value)
        }
        return result(newState, null)
    }
}
