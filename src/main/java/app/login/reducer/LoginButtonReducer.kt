/*
 * Handles the Facebook login button. It records analytics, clears form errors, and chains a
 * FacebookLogin action, which FacebookLoginReducer processes to perform the actual login.
 */
package app.login.reducer

import app.analytics.AnalyticsEventSender as Analytics
import app.login.state.FormState
import app.login.state.LoginAction
import app.login.state.LoginEffect
import app.mvi.Reducer
import app.state.StateMapper
import kotlin.reflect.KClass

class LoginButtonReducer(
    private val loginScreenStateFactory: StateMapper,
    private val analytics: Analytics
) : Reducer<LoginAction.FacebookLoginClicked, FormState, LoginAction, LoginEffect> {

    override val actionClass: KClass<LoginAction.FacebookLoginClicked> = LoginAction.FacebookLoginClicked::class

    override suspend fun process(
        action: LoginAction.FacebookLoginClicked,
        state: FormState
    ): Reducer.Result<FormState, LoginAction, LoginEffect> {
        analytics.trackFacebookLoginClicked()
        // The cleared state is what travels with the chained action, so old error flags are gone
        // before the provider's result is handled.
        return next(
            loginScreenStateFactory.clearErrors(state),
            LoginAction.FacebookLogin
        )
    }
}
