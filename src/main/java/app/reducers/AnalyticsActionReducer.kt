/*
 * Handles the code-not-received click on a loaded screen. It records an analytics event for the
 * current webinar and asks the screen to navigate back, and the state stays as it was.
 */
package app.reducers

import app.analytics.webinar.WebinarPhoneVerificationAnalytics
import app.mvi.Reducer
import app.webinar.verify2.WebinarVerifyAction
import app.webinar.verify2.WebinarVerifyEffect
import app.webinar.verify2.WebinarVerifyState

internal class AnalyticsActionReducer(
    private val analytics: WebinarPhoneVerificationAnalytics,
) : Reducer<WebinarVerifyAction.CodeNotReceivedClicked, WebinarVerifyState.Success, WebinarVerifyAction, WebinarVerifyEffect> {
    override val actionClass = WebinarVerifyAction.CodeNotReceivedClicked::class

    override suspend fun process(
        action: WebinarVerifyAction.CodeNotReceivedClicked,
        state: WebinarVerifyState.Success,
    ): Reducer.Result<WebinarVerifyState.Success, WebinarVerifyAction, WebinarVerifyEffect> {
        // The webinar comes from the Success state's data, and that same state is returned
        // alongside NavigateBack.
        analytics.trackDidNotReceiveCode(state.data.webinar)
        return Reducer.Result(state, event = WebinarVerifyEffect.NavigateBack)
    }
}
