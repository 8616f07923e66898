/*
 * Loads the technical summary for the action's instrument and maps the outcome to a screen state.
 * Success keeps the instrument id with the loaded value, a NoDataException becomes the no-data
 * state, and any other failure is classified into an error state.
 */
package technical.reducer

import com.quaterex.investing.feature.instrument.overview.technical.model.NoDataException
import errors.ExceptionClassifier
import app.mvi.Reducer
import app.mvi.Reducer.Result
import app.technical2.TechnicalEvent
import app.technical2.TechnicalEvent.ScreenLoad
import app.technical2.TechnicalNavigation
import app.technical2.TechnicalState
import app.technical2.TechnicalState.Error
import app.technical2.TechnicalState.NoData
import app.technical2.TechnicalState.Success
import technical3.LoadTechnicalSummaryUseCase

class ScreenLoadReducer(
    private val useCase: LoadTechnicalSummaryUseCase,
    private val errorMapper: ExceptionClassifier,
) : Reducer<ScreenLoad, TechnicalState, TechnicalEvent, TechnicalNavigation> {

    override val actionClass = ScreenLoad::class

    /**
     * The incoming state is ignored; the result depends only on the action's instrument id and the
     * use case outcome, and no branch emits a follow-up event.
     */
    override suspend fun process(
        action: ScreenLoad,
        state: TechnicalState,
    ): Result<TechnicalState, TechnicalEvent, TechnicalNavigation> =
        when (val result = useCase.load(action.instrumentId)) {
            is app.monitoring.Result.Success ->
                next(Success(action.instrumentId, result.value), null)
            is app.monitoring.Result.Failure ->
                if (result.error is NoDataException) {
                    next(NoData, null)
                } else {
                    // The raw failure is classified before it is stored, and the instrument id is
                    // kept beside it.
                    next(Error(errorMapper.classify(result.error), action.instrumentId), null)
                }
        }
}
