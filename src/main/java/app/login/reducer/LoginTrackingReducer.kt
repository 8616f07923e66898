/*
 * Records a sign-up tap in analytics and answers with an OpenSignUp effect, handing the form state
 * back unchanged and giving no action argument.
 */
package app.login.reducer

import app.analytics.AnalyticsEventSender as Analytics
import app.login.state.FormState
import app.login.state.LoginAction
import app.login.state.LoginEffect
import app.mvi.Reducer

class LoginTrackingReducer(
    private val analytics: Analytics,
) : Reducer<LoginAction.SignUpClicked, FormState, LoginAction, LoginEffect> {

    override val actionClass = LoginAction.SignUpClicked::class

    override suspend fun process(action: LoginAction.SignUpClicked, state: FormState): Reducer.Result<FormState, LoginAction, LoginEffect> {
        analytics.trackSignUpClicked()

        // The same state instance is returned, so nothing on the form changes.
        return Reducer.Result(
            state = state,
            event = LoginEffect.OpenSignUp
        )
    }
}
