/*
 * Reacts to the Google login button. It logs analytics, switches the form to loading, and emits
 * LaunchGoogleLogin so the sign-in itself is started outside the reducer.
 */
package app.login.reducer

import app.analytics.AnalyticsEventSender as Analytics
import app.login.state.FormState
import app.login.state.LoginAction
import app.login.state.LoginEffect
import app.mvi.Reducer
import app.state.StateMapper
import kotlin.reflect.KClass

class GoogleLoginReducer(
    private val loginScreenStateFactory: StateMapper,
    private val analytics: Analytics
) : Reducer<LoginAction.GoogleLoginClicked, FormState, LoginAction, LoginEffect> {

    override val actionClass: KClass<LoginAction.GoogleLoginClicked> = LoginAction.GoogleLoginClicked::class

    override suspend fun process(
        action: LoginAction.GoogleLoginClicked,
        state: FormState
    ): Reducer.Result<FormState, LoginAction, LoginEffect> {
        analytics.trackGoogleLoginClicked()
        // The loading state and the launch effect leave together in one Result, so the screen
        // shows loading when the external sign-in starts.
        return Reducer.Result(
            state = loginScreenStateFactory.showLoading(state),
            event = LoginEffect.LaunchGoogleLogin
        )
    }
}
