/*
 * Loads sentiment data for the action's instrument and maps the outcome onto the next screen
 * state: Success wrapping the loaded value, or the Error state on failure.
 */
package app.sentiments.reducer

import app.mvi.Reducer
import app.monitoring.Result
import app.sentiment.NavigationEvent
import app.sentiment.SentimentEvent
import app.sentiment.SentimentsState
import app.sentiments.usecase.LoadSentimentsUseCase
import kotlin.reflect.KClass

class ScreenLoadReducer(
    private val useCase: LoadSentimentsUseCase,
) : Reducer<SentimentEvent.ScreenLoad, SentimentsState, SentimentEvent, NavigationEvent> {

    override val actionClass: KClass<SentimentEvent.ScreenLoad> = SentimentEvent.ScreenLoad::class

    /**
     * The incoming state is not consulted, so any earlier data or error is replaced by this load's
     * outcome.
     */
    override suspend fun process(action: SentimentEvent.ScreenLoad, state: SentimentsState): Reducer.Result<SentimentsState, SentimentEvent, NavigationEvent> = when(val result = useCase.load(action.instrumentId)) {
        is Result.Success -> SentimentsState.Success(result.value).toResult()
        is Result.Failure -> SentimentsState.Error.toResult()
    }
}
