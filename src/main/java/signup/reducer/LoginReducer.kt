/*
 * Starts sign-up from a click: it tracks the click, switches state to loading and chains the
 * action that sends the request.
 */
package signup.reducer

import app.auth.actions.AuthAction
import app.auth.actions.ScreenAction
import app.auth.actions.ScreenState
import signup.state.CacheReader
import app.mvi.Reducer
import signup.analytics.PageRepository

internal class LoginReducer(
    private val loginScreenStateFactory: CacheReader,
    private val analytics: PageRepository,
) : Reducer<AuthAction.SignUpClicked, ScreenState, AuthAction, ScreenAction> {

    override val actionClass = AuthAction.SignUpClicked::class

    override suspend fun process(action: AuthAction.SignUpClicked, state: ScreenState): Reducer.Result<ScreenState, AuthAction, ScreenAction> {
        analytics.trackSignUpClick(state.entryPoint)
        // The chained SignUp action goes to the sign-up reducer, which returns state to idle if
        // the request fails.
        return result(loginScreenStateFactory.toLoadingState(state), AuthAction.SignUp)
    }
}
