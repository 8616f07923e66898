/*
 * Performs email-and-password sign-in with the credentials held in the form state, then branches
 * on the repository's Result: a failure produces an error effect, and a success hands the login
 * result on as a ProcessLoginResult action for UserStateLoginReducer.
 */
package app.login.reducer

import com.quaterex.investing.api.service.login.LoginException
import app.login.model.AuthRepository
import app.login.state.FormState
import app.login.state.LoginAction
import app.login.state.LoginEffect
import app.monitoring.Result
import app.mvi.Reducer
import app.state.StateMapper

class SignInReducer(
    private val loginScreenStateFactory: StateMapper,
    private val loginManager: AuthRepository,
) : Reducer<LoginAction.SignIn, FormState, LoginAction, LoginEffect> {

    override val actionClass = LoginAction.SignIn::class

    override suspend fun process(action: LoginAction.SignIn, state: FormState): Reducer.Result<FormState, LoginAction, LoginEffect> {
        return when (val res = loginManager.login(state.email, state.password)) {
            is Result.Failure -> {
                // Only a LoginException supplies a message, via emailPasswordError; for any other
                // error type the cast yields null, so ShowError gets a null message.
                Reducer.Result(
                    state = loginScreenStateFactory.showSuccess(state),
                    event = LoginEffect.ShowError(
                        message = (res.error as? LoginException)?.emailPasswordError
                    )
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
