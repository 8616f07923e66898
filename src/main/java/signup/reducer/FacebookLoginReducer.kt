/*
 * Completes a Facebook login by asking the social login provider for its result. On failure it
 * returns the state from hideProgress with a ShowError event. On success it leaves the state as is
 * and returns a follow-up SocialLogin action that carries the result value.
 */
package signup.reducer

import app.auth.actions.AuthAction
import app.auth.actions.ScreenAction
import app.auth.actions.ScreenState
import app.mvi.Reducer
import app.social.auth.SocialLoginProvider
import signup.state.CacheReader
import kotlin.reflect.KClass

internal class FacebookLoginReducer(
    private val socialNetworkLoginManager: SocialLoginProvider,
    private val loginScreenStateFactory: CacheReader
) : Reducer<AuthAction.FacebookLogin, ScreenState, AuthAction, ScreenAction> {
    override val actionClass: KClass<AuthAction.FacebookLogin> = AuthAction.FacebookLogin::class

    override suspend fun process(
        action: AuthAction.FacebookLogin,
        state: ScreenState
    ): Reducer.Result<ScreenState, out AuthAction, out ScreenAction> {
        val loginResult = socialNetworkLoginManager.fetchLoginResult()
        return when (loginResult) {
            is app.monitoring.Result.Failure -> Reducer.Result(loginScreenStateFactory.hideProgress(state), event = ScreenAction.ShowError)
            is app.monitoring.Result.Success -> Reducer.Result(state, AuthAction.SocialLogin(loginResult.value))
        }
    }
}
