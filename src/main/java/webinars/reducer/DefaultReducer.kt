/*
 * Turns a ReloadIntent into LoadingState, whatever the current state, and passes ScreenLoadIntent
 * as the next action so the webinar list is fetched again.
 */
package webinars.reducer

import app.mvi.Reducer
import webinar2.LoadState
import webinar2.WebinarEffect
import webinar2.WebinarIntent

internal class DefaultReducer : Reducer<WebinarIntent.ReloadIntent, LoadState, WebinarIntent, WebinarEffect> {

    override val actionClass = WebinarIntent.ReloadIntent::class

    override suspend fun process(
        action: WebinarIntent.ReloadIntent,
        state: LoadState,
    ) = next(
        nextState = LoadState.LoadingState,
        nextAction = WebinarIntent.ScreenLoadIntent
    )
}
