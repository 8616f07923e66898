/*
 * Maps a finished or incomplete login result to the screen effect that follows sign-in, consulting
 * the shared user state, and always returns the state passed through showSuccess with that effect.
 */
package app.login.reducer

import app.login.model.LoginResult
import app.login.model.NextAction
import app.login.state.FormState
import app.login.state.LoginAction
import app.login.state.LoginEffect
import app.mvi.Reducer
import app.state.StateMapper
import user.UserState

class UserStateLoginReducer(
    private val loginScreenStateFactory: StateMapper,
    private val userState: UserState,
) : Reducer<LoginAction.ProcessLoginResult, FormState, LoginAction, LoginEffect> {

    override val actionClass = LoginAction.ProcessLoginResult::class

    override suspend fun process(action: LoginAction.ProcessLoginResult, state: FormState): Reducer.Result<FormState, LoginAction, LoginEffect> {

        val event = when (val res = action.loginResult) {
            LoginResult.Finished -> {
                // A loaded user with at least one user type restarts the app; a null user, null
                // userTypes or an empty list all compare false and fall through to the deep link
                // or Finish.
                if (userState.user.value?.userTypes?.isNotEmpty() == true) {
                    LoginEffect.RestartApp
                } else {
                    // A pending nextDeepLinkUrl is opened; when it is null, Finish is emitted.
                    state.nextDeepLinkUrl?.let {
                        LoginEffect.OpenDeeplink(it)
                    } ?: LoginEffect.Finish
                }
            }
            is LoginResult.Incomplete -> {
                // There is no else branch here, so adding a NextAction value needs a new branch.
                when (res.nextAction) {
                    NextAction.COMPLETE_DETAILS -> LoginEffect.OpenCompleteDetails(res.data)
                    NextAction.VERIFY_EMAIL -> LoginEffect.OpenEmailVerification(res.data)
                }
            }
        }

        return Reducer.Result(
            state = loginScreenStateFactory.showSuccess(state),
            event = event
        )
    }
}
