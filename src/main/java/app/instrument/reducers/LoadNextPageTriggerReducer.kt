/*
 * Turns a show-loading-indicator intent into a guarded next-page request. It marks the state as
 * loading and passes LoadNextPageIntent in the result as a follow-up intent.
 */
package app.instrument.reducers

import app.mvi.Reducer
import app.outbrain.widget.ClickIntent
import app.outbrain.widget.ListState.LoadedState
import app.outbrain.widget.WidgetIntent

internal class LoadNextPageTriggerReducer : Reducer<WidgetIntent.ShowLoadingIndicatorIntent, LoadedState, WidgetIntent, ClickIntent> {
    override val actionClass = WidgetIntent.ShowLoadingIndicatorIntent::class

    // Requests the next page only when more data is available and no load is running.
    override suspend fun process(
        action: WidgetIntent.ShowLoadingIndicatorIntent,
        state: LoadedState,
    ): Reducer.Result<LoadedState, WidgetIntent, ClickIntent> =
        if (state.hasMoreData && !state.isLoading) {
            // Setting isLoading here blocks repeat requests until LoadNextPageReducer clears it
            // after the load finishes.
            Reducer.Result(
                state.copy(
                    isLoading = true,
                ),
                WidgetIntent.LoadNextPageIntent,
            )
        } else {
            Reducer.Result(state = state)
        }
}
