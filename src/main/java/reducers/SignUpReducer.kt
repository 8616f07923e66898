/*
 * Performs the sign-up request from the form state and picks the next effect from its outcome. On
 * success it routes by the current user's types and any pending deeplink.
 */
package reducers

import app.login.model.AuthRepository
import app.login.model.CompleteSignUpRequestData as CompleteSignUpRequest
import app.mvi.Reducer
import app.monitoring.Result
import app.signup.screen.ScreenState
import app.signup.screen.SignUpAction
import app.signup.screen.SignUpEffect
import user.UserState

class SignUpReducer(
    private val loginManager: AuthRepository,
    private val userState: UserState
) : Reducer<SignUpAction.SignUp, ScreenState, SignUpAction, SignUpEffect> {
    override val actionClass = SignUpAction.SignUp::class

    override suspend fun process(
        action: SignUpAction.SignUp,
        state: ScreenState
    ): Reducer.Result<ScreenState, SignUpAction, SignUpEffect> {
        // The signing-up flag is cleared on every outcome, success or failure.
        val newState = state.copy(isSigningUp = false)
        return when (
            val result = loginManager.completeSignUp(
                CompleteSignUpRequest(
                    brokerDealId = state.brokerDealId,
                    firstName = state.firstName.text,
                    lastName = state.lastName.text,
                    email = state.email.text,
                    token = state.token,
                    networkId = state.networkId,
                    socialUserData = state.socialUserData
                )
            )
        ) {
            is Result.Failure -> {
                // On failure the typed fields stay in the state, and only the error effect is
                // emitted.
                Reducer.Result(newState, event = SignUpEffect.ShowError)
            }
            is Result.Success -> {
                // This is false when there is no user, no type list, or an empty list.
                val hasUserTypes = userState.user.value?.userTypes?.isNotEmpty() == true
                val nextDeeplink = state.nextDeeplink
                // Order matters here. A user with types restarts the app even when a deeplink is
                // waiting. The deeplink is used only otherwise, and Finish is the fallback.
                when {
                    hasUserTypes -> Reducer.Result(
                        newState,
                        event = SignUpEffect.RestartApp
                    )
                    nextDeeplink != null -> Reducer.Result(newState, event = SignUpEffect.OpenDeeplink(nextDeeplink))
                    else -> Reducer.Result(newState, event = SignUpEffect.Finish)
                }
            }
        }
    }
}
