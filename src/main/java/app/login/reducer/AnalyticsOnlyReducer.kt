/*
 * Handles the forgot-password click by recording an analytics event and emitting
 * OpenForgotPassword as a one-off effect, with the form state left untouched.
 */
package app.login.reducer

import app.analytics.AnalyticsEventSender as Analytics
import app.login.state.FormState
import app.login.state.LoginAction
import app.login.state.LoginEffect
import app.mvi.Reducer
import kotlin.reflect.KClass

class AnalyticsOnlyReducer(
    private val analytics: Analytics
) : Reducer<LoginAction.ForgotPasswordClicked, FormState, LoginAction, LoginEffect> {

    /**
     * Declares the single action type this reducer accepts; it must match the first generic
     * parameter.
     */
    override val actionClass: KClass<LoginAction.ForgotPasswordClicked> = LoginAction.ForgotPasswordClicked::class

    override suspend fun process(
        action: LoginAction.ForgotPasswordClicked,
        state: FormState
    ): Reducer.Result<FormState, LoginAction, LoginEffect> {
        analytics.trackForgotPasswordClicked()
        // The incoming state is returned as it is, so only the effect changes anything.
        return Reducer.Result(state, event = LoginEffect.OpenForgotPassword)
    }
}
