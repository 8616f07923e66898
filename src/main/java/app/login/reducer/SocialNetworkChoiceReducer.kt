/*
 * On a ScreenLoad action, records the social-network-choice analytics event and turns the action's
 * social login type into a click action for that network.
 */
package app.login.reducer

import app.analytics.AnalyticsEventSender as Analytics
import app.login.state.FormState
import app.login.state.LoginAction
import app.login.state.LoginEffect
import app.mvi.Reducer
import app.signin5.SocialLoginType

class SocialNetworkChoiceReducer(
    private val analytics: Analytics,
) : Reducer<LoginAction.ScreenLoad, FormState, LoginAction, LoginEffect> {

    override val actionClass = LoginAction.ScreenLoad::class

    override suspend fun process(action: LoginAction.ScreenLoad, state: FormState): Reducer.Result<FormState, LoginAction, LoginEffect> {
        analytics.trackSocialNetworkChoice()
        // Only GOOGLE and FACEBOOK map to an action; every other type gives null, which is passed
        // to next along with the unchanged state.
        val nextAction = when (action.socialLoginType) {
            SocialLoginType.GOOGLE -> LoginAction.GoogleLoginClicked
            SocialLoginType.FACEBOOK -> LoginAction.FacebookLoginClicked
            else -> null
        }

        return next(state, nextAction)
    }
}
