/*
 * Signs in with a social provider's result: the formatter builds a request from that result and
 * the form's broker deal id, the repository performs the social login, and the outcome is mapped
 * as in email sign-in, with an error effect on failure or a ProcessLoginResult action on success.
 */
package app.login.reducer

import app.format.Formatter
import app.login.model.AuthRepository
import app.login.state.FormState
import app.login.state.LoginAction
import app.login.state.LoginEffect
import app.monitoring.Result
import app.mvi.Reducer
import app.state.StateMapper

class SocialLoginReducer(
    private val socialLoginResultMapper: Formatter,
    private val loginScreenStateFactory: StateMapper,
    private val loginManager: AuthRepository,
) : Reducer<LoginAction.SocialLogin, FormState, LoginAction, LoginEffect> {

    override val actionClass = LoginAction.SocialLogin::class

    override suspend fun process(action: LoginAction.SocialLogin, state: FormState): Reducer.Result<FormState, LoginAction, LoginEffect> {
        // The request carries the broker deal the sign-in came from, as the sign-up one does.
        val socialLoginRequest = socialLoginResultMapper.map(action.socialLoginResult, state.brokerDealId)

        // A success is wrapped in the same ProcessLoginResult action as email sign-in, so
        // UserStateLoginReducer handles both paths alike.
        return when (val res = loginManager.socialLogin(socialLoginRequest)) {
            is Result.Failure -> {
                Reducer.Result(
                    state = loginScreenStateFactory.showSuccess(state),
                    event = LoginEffect.ShowError()
                )
            }
            is Result.Success -> {
                next(
                    nextState = state,
                    nextAction = LoginAction.ProcessLoginResult(res.value)
                )
            }
        }
    }
}
