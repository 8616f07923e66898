/*
 * Handles GoBack in any screen state by emitting NavigateBack and returning the state unchanged,
 * with no analytics and no data change.
 */
package app.reducers

import app.mvi.Reducer
import app.webinar.verify2.WebinarVerifyAction
import app.webinar.verify2.WebinarVerifyEffect
import app.webinar.verify2.WebinarVerifyState

internal class NoOpReducer : Reducer<WebinarVerifyAction.GoBack, WebinarVerifyState, WebinarVerifyAction, WebinarVerifyEffect> {
    override val actionClass = WebinarVerifyAction.GoBack::class

    override suspend fun process(
        action: WebinarVerifyAction.GoBack,
        state: WebinarVerifyState,
    ): Reducer.Result<WebinarVerifyState, WebinarVerifyAction, WebinarVerifyEffect> {
        // It is typed on the base state, so it is not limited to the Success state as the other
        // reducers are.
        return Reducer.Result(state, event = WebinarVerifyEffect.NavigateBack)
    }
}
