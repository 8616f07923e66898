/*
 * Loads the watchlist analysis for the id in ScreenEvent.ScreenLoad and maps the outcome onto
 * ScreenState: success yields ScreenState.Success wrapping the loaded value, and failure yields
 * ScreenState.Error.
 */
package watchlist.analysis.reducer

import app.mvi.Reducer
import app.watchlist.analysis2.LoadWatchlistAnalysisUseCase
import errors.ExceptionClassifier
import instrument.screen2.NavigationEffect
import instrument.screen2.ScreenEvent
import instrument.screen2.ScreenState

internal class ScreenLoadReducer(
    private val useCase: LoadWatchlistAnalysisUseCase,
    private val errorMapper: ExceptionClassifier
) :
    Reducer<ScreenEvent.ScreenLoad, ScreenState, ScreenEvent, NavigationEffect> {
    override val actionClass = ScreenEvent.ScreenLoad::class

    /**
     * The when must cover both Success and Failure, and both branches pass null as the second
     * value. On failure the error goes through ExceptionClassifier.classify, and the watchlistId
     * is kept in ScreenState.Error so the id is still at hand after a failed load.
     */
    override suspend fun process(
        action: ScreenEvent.ScreenLoad,
        state: ScreenState
    ): Reducer.Result<ScreenState, ScreenEvent, NavigationEffect> =
        when (val result = useCase.loadWatchlistAnalysis(action.watchlistId)) {
            is app.monitoring.Result.Success -> this@ScreenLoadReducer.result(ScreenState.Success(result.value), null)
            is app.monitoring.Result.Failure -> this@ScreenLoadReducer.result(
                ScreenState.Error(
                    errorMapper.classify(result.error),
                    action.watchlistId
                ),
                null
            )
        }
}
