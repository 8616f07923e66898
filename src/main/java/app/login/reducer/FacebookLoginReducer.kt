/*
 * Completes a Facebook login by asking the social provider for its result. It then either chains a
 * SocialLogin action carrying that value or returns an error effect.
 */
package app.login.reducer

import app.login.state.FormState
import app.login.state.LoginAction
import app.login.state.LoginEffect
import app.mvi.Reducer
import app.monitoring.Result
import app.social.auth.SocialLoginProvider
import app.state.StateMapper
import kotlin.reflect.KClass

class FacebookLoginReducer(
    private val socialNetworkLoginManager: SocialLoginProvider,
    private val loginScreenStateFactory: StateMapper
) : Reducer<LoginAction.FacebookLogin, FormState, LoginAction, LoginEffect> {

    override val actionClass: KClass<LoginAction.FacebookLogin> = LoginAction.FacebookLogin::class

    /**
     * The when has no else branch, so it must cover every Result subtype. On Success, next hands
     * the unchanged state and the follow-up action on for further processing. On Failure, the
     * state goes through the mapper's showSuccess and a ShowError effect is emitted.
     */
    override suspend fun process(
        action: LoginAction.FacebookLogin,
        state: FormState
    ): Reducer.Result<FormState, LoginAction, LoginEffect> =
        when (val loginResult = socialNetworkLoginManager.fetchLoginResult()) {
            is Result.Success -> next(
                state,
                LoginAction.SocialLogin(loginResult.value)
            )

            is Result.Failure -> Reducer.Result(
                state = loginScreenStateFactory.showSuccess(state),
                event = LoginEffect.ShowError()
            )
        }
}
