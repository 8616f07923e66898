/*
 * Handles the MySentimentsClicked event by keeping the screen state as it is, chaining no further
 * action and emitting the OpenMySentiments navigation event.
 */
package app.sentiments.reducer

import app.mvi.Reducer
import app.sentiment.NavigationEvent
import app.sentiment.SentimentEvent
import app.sentiment.SentimentsState
import kotlin.reflect.KClass

class PassThroughReducer : Reducer<SentimentEvent.MySentimentsClicked, SentimentsState, SentimentEvent, NavigationEvent> {

    /**
     * Matches the action type parameter, naming the one event class this reducer handles.
     */
    override val actionClass: KClass<SentimentEvent.MySentimentsClicked> = SentimentEvent.MySentimentsClicked::class

    override suspend fun process(action: SentimentEvent.MySentimentsClicked, state: SentimentsState): Reducer.Result<SentimentsState, SentimentEvent, NavigationEvent> {
        // The same state object is returned, so only the navigation event changes anything.
        return Reducer.Result(
            state = state,
            action = null,
            event = NavigationEvent.OpenMySentiments
        )
    }
}
