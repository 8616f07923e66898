/*
 * Turns the raw result carried by a GoogleLogin action into a login outcome through the provider's
 * parseLoginResult. A failure hides progress and emits ShowError. A success keeps the state and
 * yields a SocialLogin follow-up action.
 */
package signup.reducer

import app.auth.actions.AuthAction
import app.auth.actions.ScreenAction
import app.auth.actions.ScreenState
import app.mvi.Reducer
import app.social.auth.SocialLoginProvider
import signup.state.CacheReader
import kotlin.reflect.KClass

internal class GoogleLoginReducer(
    private val socialNetworkLoginManager: SocialLoginProvider,
    private val loginScreenStateFactory: CacheReader
) : Reducer<AuthAction.GoogleLogin, ScreenState, AuthAction, ScreenAction> {
    override val actionClass: KClass<AuthAction.GoogleLogin> = AuthAction.GoogleLogin::class

    override suspend fun process(
        action: AuthAction.GoogleLogin,
        state: ScreenState
    ): Reducer.Result<ScreenState, out AuthAction, out ScreenAction> =
        when (val loginResult = socialNetworkLoginManager.parseLoginResult(action.result)) {
            is app.monitoring.Result.Failure -> Reducer.Result(loginScreenStateFactory.hideProgress(state), event = ScreenAction.ShowError)
            is app.monitoring.Result.Success -> state.toResult(AuthAction.SocialLogin(loginResult.value))
        }
}
