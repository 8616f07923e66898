/*
 * Handles a tap on a webinar's register button by choosing one of three routes. A signed-out user
 * is sent to sign-in. A webinar of the commercial type opens a consent screen. Any other webinar
 * has its button switched to a loading register state, and RegisterIntent is passed on as the next
 * action, where RegisterReducer performs the actual registration.
 */
package webinars.reducer

import app.analytics.webinars.WebinarAnalytics
import app.mvi.Reducer
import kotlinx.collections.immutable.toImmutableList
import user.UserState
import webinar2.ButtonState
import webinar2.LoadState
import webinar2.WebinarEffect
import webinar2.WebinarIntent

internal class ReminderReducer(private val analytics: WebinarAnalytics, private val userState: UserState) :
    Reducer<WebinarIntent.RegisterClickedIntent, LoadState.SuccessState, WebinarIntent, WebinarEffect> {

    override val actionClass = WebinarIntent.RegisterClickedIntent::class

    override suspend fun process(
        action: WebinarIntent.RegisterClickedIntent,
        state: LoadState.SuccessState,
    ): Reducer.Result<LoadState.SuccessState, WebinarIntent, WebinarEffect> {

        // The click is tracked before any check, so it is counted even when the user is then sent
        // to sign-in or to consent.
        analytics.trackEnrollClick(action.data, state.data.isPhoneVerificationNeeded)

        return if (!userState.isLoggedIn()) {
            Reducer.Result(
                state = state,
                event = WebinarEffect.OpenSignInEffect(action.data.brokerDealId),
            )
        } else {
            // The type must equal the exact text "Commercial Webinar"; any other spelling or
            // casing takes the direct registration path.
            if (action.data.type == "Commercial Webinar") {
                Reducer.Result(
                    state = state,
                    event = WebinarEffect.OpenConsentEffect(action.data.id),
                )
            } else {
                val updatedData = state.data.copy(
                    webinars = state.data.webinars.map {
                        if (it.id == action.data.id) {
                            it.copy(
                                statusButtonState = ButtonState.RegisterButtonState(isLoading = true),
                            )
                        } else {
                            it
                        }
                    }.toImmutableList(),
                )

                next(
                    nextState = state.copy(data = updatedData),
                    nextAction = WebinarIntent.RegisterIntent(action.data.id),
                )
            }
        }
    }
}
