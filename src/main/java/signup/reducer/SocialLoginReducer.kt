/*
 * Performs social login. The mapper turns the social result and the broker deal id into a request,
 * the auth repository sends it, and the outcome decides the next step. Failure returns state to
 * idle with a general error event. Success keeps the state and chains the response into
 * login-result processing.
 */
package signup.reducer

import app.auth.actions.AuthAction
import app.auth.actions.ScreenAction
import app.auth.actions.ScreenState
import signup.state.CacheReader
import app.format.Formatter
import app.login.model.AuthRepository
import app.mvi.Reducer

internal class SocialLoginReducer(
    private val socialLoginResultMapper: Formatter,
    private val loginScreenStateFactory: CacheReader,
    private val loginManager: AuthRepository,
) : Reducer<AuthAction.SocialLogin, ScreenState, AuthAction, ScreenAction> {

    override val actionClass = AuthAction.SocialLogin::class

    override suspend fun process(action: AuthAction.SocialLogin, state: ScreenState): Reducer.Result<ScreenState, AuthAction, ScreenAction> {
        val request = socialLoginResultMapper.map(action.socialLoginResult, state.brokerDealId)
        return when (val response = loginManager.socialLogin(request)) {
            is app.monitoring.Result.Failure -> Reducer.Result(loginScreenStateFactory.toIdleState(state), event = ScreenAction.ShowError)
            is app.monitoring.Result.Success -> result(state, AuthAction.ProcessLoginResult(response.value))
        }
    }
}
