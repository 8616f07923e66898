/*
 * Handles the verify click on a loaded screen. It logs enrollment completion, sets the code as
 * being verified and hands a Verify action on, which VerifyReducer then processes.
 */
package app.reducers

import app.analytics.webinar.WebinarPhoneVerificationAnalytics
import app.mvi.Reducer
import app.webinar.verify2.WebinarVerifyAction
import app.webinar.verify2.WebinarVerifyEffect
import app.webinar.verify2.WebinarVerifyState

internal class ConfirmReducer(
    private val analytics: WebinarPhoneVerificationAnalytics,
) : Reducer<WebinarVerifyAction.VerifyClicked, WebinarVerifyState.Success, WebinarVerifyAction, WebinarVerifyEffect> {
    override val actionClass = WebinarVerifyAction.VerifyClicked::class

    override suspend fun process(
        action: WebinarVerifyAction.VerifyClicked,
        state: WebinarVerifyState.Success,
    ): Reducer.Result<WebinarVerifyState.Success, WebinarVerifyAction, WebinarVerifyEffect> {
        analytics.trackEnrollmentCompleted(state.data.webinar)
        // isVerifyingCode stays true only until VerifyReducer handles Verify, which clears it on
        // both success and failure.
        return state.copy(data = state.data.copy(isVerifyingCode = true)).toResult(WebinarVerifyAction.Verify)
    }
}
