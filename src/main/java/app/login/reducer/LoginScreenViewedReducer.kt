/*
 * Handles a sign-in tap by recording the login-screen-viewed analytics event, then returning a
 * state with loading hidden together with a SignIn action, which SignInReducer handles by calling
 * the repository.
 */
package app.login.reducer

import app.analytics.AnalyticsEventSender as Analytics
import app.login.state.FormState
import app.login.state.LoginAction
import app.login.state.LoginEffect
import app.mvi.Reducer
import app.state.StateMapper

class LoginScreenViewedReducer(
    private val loginScreenStateFactory: StateMapper,
    private val analytics: Analytics,
) : Reducer<LoginAction.SignInClicked, FormState, LoginAction, LoginEffect> {

    override val actionClass = LoginAction.SignInClicked::class

    override suspend fun process(action: LoginAction.SignInClicked, state: FormState): Reducer.Result<FormState, LoginAction, LoginEffect> {
        // Sent on every tap, before any state is built.
        analytics.trackLoginScreenViewed()

        return next(
            nextState = loginScreenStateFactory.hideLoading(state),
            nextAction = LoginAction.SignIn
        )
    }
}
