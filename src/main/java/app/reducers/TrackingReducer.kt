/*
 * Handles ScreenLoad: it records a screen view, then replaces whatever state came in with a fresh
 * Success state built from the action's data and phone.
 */
package app.reducers

import app.analytics.webinar.WebinarPhoneVerificationAnalytics
import app.mvi.Reducer
import app.webinar.verify2.CodeData as WebinarCodeData
import app.webinar.verify2.WebinarVerifyAction
import app.webinar.verify2.WebinarVerifyEffect
import app.webinar.verify2.WebinarVerifyState

internal class TrackingReducer(
    private val analytics: WebinarPhoneVerificationAnalytics,
) : Reducer<WebinarVerifyAction.ScreenLoad, WebinarVerifyState, WebinarVerifyAction, WebinarVerifyEffect> {
    override val actionClass = WebinarVerifyAction.ScreenLoad::class

    override suspend fun process(
        action: WebinarVerifyAction.ScreenLoad,
        state: WebinarVerifyState,
    ): Reducer.Result<WebinarVerifyState, WebinarVerifyAction, WebinarVerifyEffect> {
        analytics.trackPhoneVerificationScreen()
        // Code starts empty and isVerifyingCode false, so a repeated ScreenLoad also wipes any
        // typed code and resets a pending verification flag.
        return WebinarVerifyState.Success(
            data = WebinarCodeData(action.data, phone = action.phone, code = "", isVerifyingCode = false),
        ).toResult(null)
    }
}
