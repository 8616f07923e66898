/*
 * Turns each effect the sign-in view model emits into a UI side effect. Most effects become
 * navigation actions passed up through onEvent. Forgot-password, Google login and app restart go
 * to the sync worker, which receives the activity and, for Google login, the result launcher.
 * Errors appear as a snackbar.
 */
package app.signin

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.content.TermResolver
import app.login.state.LoginEffect
import app.signin5.SignInAction
import app.sync.SyncWorker
import kotlinx.coroutines.flow.FlowCollector
import signin.strings.SignInStrings

class SignInEventCollector(
    private val keyboardController: SoftwareKeyboardController?,
    private val syncWorker: SyncWorker,
    private val onEvent: (SignInAction) -> Unit,
    private val activity: Activity,
    private val onActivityResult: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val snackbarHostState: SnackbarHostState,
    private val termProvider: TermResolver
) : FlowCollector<LoginEffect> {
    /**
     * Emission suspends until handling completes, so the effects are processed one at a time, in
     * order.
     */
    override suspend fun emit(value: LoginEffect) {
        handleAction(value)
    }

    /**
     * For ShowError, showSnackbar suspends until the snackbar is dismissed or times out, so later
     * effects wait behind it.
     */
    private suspend fun handleAction(effect: LoginEffect) {
        // The keyboard is hidden before every effect, errors included; a null controller is
        // skipped.
        keyboardController?.hide()
        when (effect) {
            is LoginEffect.Finish -> onEvent(SignInAction.Finish)
            is LoginEffect.OpenDeeplink -> {
                onEvent(SignInAction.OpenDeeplink(effect.nextDeeplink))
            }

            is LoginEffect.OpenCompleteDetails -> onEvent(
                SignInAction.OpenCompleteDetails(
                    effect.loginData
                )
            )

            is LoginEffect.OpenEmailVerification -> onEvent(
                SignInAction.OpenEmailVerification(
                    effect.loginData
                )
            )

            is LoginEffect.RestartApp -> syncWorker.restartApp()
            is LoginEffect.OpenSignUp -> onEvent(SignInAction.OpenSignUp)
            is LoginEffect.OpenForgotPassword -> syncWorker.openForgotPassword(activity)
            is LoginEffect.LaunchGoogleLogin -> {
                // Passing the launcher means the login result returns to SignIn, which forwards it
                // as a Google login action.
                syncWorker.launchGoogleLogin(activity, onActivityResult)
            }

            is LoginEffect.ShowError -> {
                // Falls back to the generic error text when the effect has no message
                snackbarHostState.showSnackbar(
                    effect.message
                        ?: termProvider.resolve(SignInStrings.error),
                )
            }
        }
    }
}
