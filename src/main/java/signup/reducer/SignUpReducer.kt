/*
 * Sends a sign-up request built from the broker deal id and the form fields, then maps the
 * outcome. On success the state stays as it is, still loading, and the response is passed on as a
 * follow-up action that processes the login result. On failure the state returns to idle and picks
 * up any per-field errors carried by a LoginException. A general error event is emitted only when
 * no field error is present.
 */
package signup.reducer

import app.auth.actions.AuthAction
import app.auth.actions.ScreenAction
import app.auth.actions.ScreenState
import signup.state.CacheReader
import app.login.model.AuthRepository
import app.login.model.SignUpRequestData as SignUpRequest
import app.mvi.Reducer
import com.quaterex.investing.api.service.login.LoginException

internal class SignUpReducer(
    private val loginScreenStateFactory: CacheReader,
    private val loginManager: AuthRepository,
) : Reducer<AuthAction.SignUp, ScreenState, AuthAction, ScreenAction> {

    override val actionClass = AuthAction.SignUp::class

    override suspend fun process(action: AuthAction.SignUp, state: ScreenState): Reducer.Result<ScreenState, AuthAction, ScreenAction> {
        val currentState = state
        return when (val response = loginManager.signUp(
            SignUpRequest(state.brokerDealId, state.firstName.text, state.lastName.text, state.email.text, state.password.text))) {
            is app.monitoring.Result.Failure -> {
                val resetState = loginScreenStateFactory.toIdleState(currentState)
                // Any other failure type leaves error null, so no field messages are set and the
                // general error event fires.
                val error = (response.error as? LoginException)

                // A generic error is shown only when no field-specific error came back
                val isGeneralError = error?.emailError == null &&
                    error?.firstNameError == null &&
                    error?.lastNameError == null

                Reducer.Result(
                    state = error?.let {
                        // Every field's message is overwritten, so a null from the exception
                        // clears any message that field had.
                        resetState.copy(email = resetState.email.copy(errorMessage = error.emailError),
                            firstName = resetState.firstName.copy(errorMessage = error.firstNameError),
                            lastName = resetState.lastName.copy(errorMessage = error.lastNameError))
                    } ?: resetState,
                    event = if (isGeneralError) ScreenAction.ShowError else null)
            }
            is app.monitoring.Result.Success -> result(currentState, AuthAction.ProcessLoginResult(response.value))
        }
    }
}
