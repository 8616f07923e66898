/*
 * Stores the typed code text into the Success state's data, emitting no effect and no follow-up
 * action.
 */
package app.reducers

import app.mvi.Reducer
import app.webinar.verify2.WebinarVerifyAction
import app.webinar.verify2.WebinarVerifyEffect
import app.webinar.verify2.WebinarVerifyState

internal class ValueUpdateReducer :
    Reducer<WebinarVerifyAction.CodeTyped, WebinarVerifyState.Success, WebinarVerifyAction, WebinarVerifyEffect> {
    override val actionClass = WebinarVerifyAction.CodeTyped::class

    override suspend fun process(
        action: WebinarVerifyAction.CodeTyped,
        state: WebinarVerifyState.Success,
    ): Reducer.Result<WebinarVerifyState.Success, WebinarVerifyAction, WebinarVerifyEffect> {
        // The text replaces the stored code outright rather than being appended, so each CodeTyped
        // must carry the field's full contents; other data fields are kept.
        return state.copy(data = state.data.copy(code = action.text)).toResult(null)
    }
}
