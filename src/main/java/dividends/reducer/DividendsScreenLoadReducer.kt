/*
 * Loads the dividend data for a screen-load intent and maps the outcome to either a success state
 * holding the table data or an error state.
 */
package dividends.reducer

import app.monitoring.Result
import app.mvi.Reducer
import dividends3.LoadDividendsUseCase
import dividends.ui.DividendsEvent
import dividends.ui.DividendsIntent
import dividends.ui.DividendsState
import errors.ExceptionClassifier
import kotlin.reflect.KClass

class DividendsScreenLoadReducer(
    private val useCase: LoadDividendsUseCase,
    private val errorMapper: ExceptionClassifier,
) : Reducer<DividendsIntent.ScreenLoad, DividendsState, DividendsIntent, DividendsEvent> {

    override val actionClass: KClass<DividendsIntent.ScreenLoad> =
        DividendsIntent.ScreenLoad::class

    override suspend fun process(
        action: DividendsIntent.ScreenLoad,
        state: DividendsState
    ): Reducer.Result<DividendsState, DividendsIntent, DividendsEvent> {

        // The incoming state is never consulted, so each load replaces it, and a failure's error
        // is reduced to an error type by the classifier.
        val nextState = when (val result = useCase.loadDividends(action.instrumentId)) {
            is Result.Success -> DividendsState.Success(tableDataModel = result.value)
            is Result.Failure -> DividendsState.Error(errorType = errorMapper.classify(result.error))
        }
        // No follow-up intent is chained after loading.
        return nextState.toResult(null)
    }
}
