/*
 * Decides what a tap on the register button leads to on a loaded screen. The tap is always tracked
 * first. A logged-out user gets an OpenSignIn effect with the entry point and broker deal id. A
 * logged-in user gets either a consent screen or a loading button plus a Register action for
 * RegisterReducer.
 */
package app.store

import app.mvi.Reducer
import user.UserState
import web.promo.mvi.RegistrationStatus
import web.promo.mvi.WebPromoAction
import web.promo.mvi.WebPromoEffect
import web.promo.mvi.WebPromoState
import webinar.tracking.WebinarTracker

class UserStateReducer(
    private val analytics: WebinarTracker,
    private val userState: UserState
) : Reducer<WebPromoAction.RegisterClicked, WebPromoState.Success, WebPromoAction, WebPromoEffect> {
    override val actionClass = WebPromoAction.RegisterClicked::class

    override suspend fun process(
        action: WebPromoAction.RegisterClicked,
        state: WebPromoState.Success
    ): Reducer.Result<WebPromoState.Success, WebPromoAction, WebPromoEffect> {
        analytics.trackEnrollClick(state.data)
        return when {
            // Login is checked before the webinar type, so a logged-out user goes to sign-in even
            // for a commercial webinar, and the state stays untouched.
            userState.isLoggedIn().not() -> Reducer.Result(
                state = state,
                event = WebPromoEffect.OpenSignIn(
                    state.data.entryPoint,
                    state.data.brokerDealId
                )
            )
            // Commercial webinars go to consent instead of registering. Otherwise loading is
            // on and Register follows as the next action.
            state.data.type == "Commercial Webinar" -> Reducer.Result(
                state = state,
                event = WebPromoEffect.OpenConsent(state.data.id)
            )
            else -> state.copy(
                data = state.data.copy(
                    statusButtonState = RegistrationStatus.Register(
                        isLoading = true
                    )
                )
            ).toResult(WebPromoAction.Register)
        }
    }

}
