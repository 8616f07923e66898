/*
 * Handles a webinar click by keeping the state unchanged and emitting an effect that opens the
 * details of the clicked webinar, identified by the id carried in the intent.
 */
package webinars.reducer

import app.mvi.Reducer
import webinar2.LoadState
import webinar2.WebinarEffect
import webinar2.WebinarIntent

internal class NotifyReducer : Reducer<WebinarIntent.WebinarClickedIntent, LoadState, WebinarIntent, WebinarEffect> {

    override val actionClass = WebinarIntent.WebinarClickedIntent::class

    override suspend fun process(
        action: WebinarIntent.WebinarClickedIntent,
        state: LoadState,
    ): Reducer.Result<LoadState, WebinarIntent, WebinarEffect> = Reducer.Result(
        state = state,
        event = WebinarEffect.OpenWebinarDetailsEffect(action.id)
    )
}
