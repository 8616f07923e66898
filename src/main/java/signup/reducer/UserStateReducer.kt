/*
 * Maps the outcome of a login to one screen event and always hides progress. A finished login
 * restarts the app when the current user has any user types; otherwise it opens the pending
 * deeplink if there is one, or else finishes. An incomplete login opens either the
 * complete-details or the email-verification screen with the result's data.
 */
package signup.reducer

import app.auth.actions.AuthAction
import app.auth.actions.ScreenAction
import app.auth.actions.ScreenState
import app.login.model.LoginResult
import app.login.model.NextAction
import app.mvi.Reducer
import signup.state.CacheReader
import user.UserState
import kotlin.reflect.KClass

internal class UserStateReducer(
    private val loginScreenStateFactory: CacheReader,
    private val userState: UserState
) : Reducer<AuthAction.ProcessLoginResult, ScreenState, AuthAction, ScreenAction> {
    override val actionClass: KClass<AuthAction.ProcessLoginResult> = AuthAction.ProcessLoginResult::class

    override suspend fun process(
        action: AuthAction.ProcessLoginResult,
        state: ScreenState
    ): Reducer.Result<ScreenState, out AuthAction, out ScreenAction> {
        val screenAction = when (val loginResult = action.loginResult) {
            LoginResult.Finished -> {
                // A null user or a null user-type list gives null here, which falls through to the
                // deeplink and finish checks just like an empty list.
                val userTypes = userState.user.value?.userTypes
                when {
                    // User types take priority, so a user with types restarts the app even when a
                    // deeplink is pending.
                    !userTypes.isNullOrEmpty() -> ScreenAction.RestartApp
                    state.nextDeeplink != null -> ScreenAction.OpenDeeplink(state.nextDeeplink!!)
                    else -> ScreenAction.Finish
                }
            }
            is LoginResult.Incomplete -> when (loginResult.nextAction) {
                NextAction.COMPLETE_DETAILS -> ScreenAction.OpenCompleteDetails(loginResult.data)
                NextAction.VERIFY_EMAIL -> ScreenAction.OpenEmailVerification(loginResult.data)
            }
        }
        // Progress is hidden for every outcome, including the restart and finish events.
        return Reducer.Result(loginScreenStateFactory.hideProgress(state), event = screenAction)
    }
}
