/*
 * Turns the raw result of a Google sign-in into the next login step: the provider parses it, a
 * failure keeps the user on the form with an error effect, and a success becomes a SocialLogin
 * action, which SocialLoginReducer takes up to call the backend.
 */
package app.login.reducer

import app.login.state.FormState
import app.login.state.LoginAction
import app.login.state.LoginEffect
import app.monitoring.Result
import app.mvi.Reducer
import app.social.auth.SocialLoginProvider
import app.state.StateMapper

class GoogleLoginReducer2(
    private val socialNetworkLoginManager: SocialLoginProvider,
    private val loginScreenStateFactory: StateMapper,
) : Reducer<LoginAction.GoogleLogin, FormState, LoginAction, LoginEffect> {

    override val actionClass = LoginAction.GoogleLogin::class

    override suspend fun process(action: LoginAction.GoogleLogin, state: FormState): Reducer.Result<FormState, LoginAction, LoginEffect> {
        // The when has no else branch, so Result must have only these two outcomes.
        return when (val res = socialNetworkLoginManager.parseLoginResult(action.result)) {
            is Result.Failure -> {
                Reducer.Result(
                    state = loginScreenStateFactory.showSuccess(state),
                    event = LoginEffect.ShowError()
                )
            }
            is Result.Success -> {
                Reducer.Result(
                    state = state,
                    action = LoginAction.SocialLogin(res.value)
                )
            }
        }
    }
}
