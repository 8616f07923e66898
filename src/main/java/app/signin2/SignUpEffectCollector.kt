/*
 * Receives the view model's ScreenAction effects and maps each one to a snackbar, to the caller's
 * onEvent navigation, or to an ActivityPresenter call. emit only delegates, and because it
 * suspends, the next effect waits until the current handler returns.
 */
package app.signin2

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.material.SnackbarHostState
import app.auth.actions.ScreenAction
import app.content.TermResolver
import app.navigation.ActivityPresenter
import app.signup4.SignInAction
import app.ui.common.UiStrings
import kotlinx.coroutines.flow.FlowCollector

/**
 * launcher is the one registered in SignUp. The result of the login activity it starts goes back
 * to the view model as AuthAction.GoogleLogin, not through this collector.
 */
internal class SignUpEffectCollector(
    private val snackbarHostState: SnackbarHostState,
    private val termResolver: TermResolver,
    private val onEvent: (SignInAction) -> Unit,
    private val presenter: ActivityPresenter,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : FlowCollector<ScreenAction> {

    private suspend fun handleEffect(effect: ScreenAction) {
        when (effect) {
            ScreenAction.ShowError -> {
                // showSnackbar suspends until the snackbar is dismissed, so later effects wait
                // while the error is on screen.
                snackbarHostState.showSnackbar(
                    message = termResolver.resolve(UiStrings.generalErrorTitle)
                )
            }

            ScreenAction.OpenSignIn -> onEvent(SignInAction.OpenSignIn)

            ScreenAction.OpenPrivacy -> presenter.openPrivacy()

            ScreenAction.RestartApp -> presenter.restartApp()

            ScreenAction.OpenTerms -> presenter.openTerms()

            is ScreenAction.OpenDeeplink -> onEvent(SignInAction.OpenDeeplink(effect.deeplink))

            is ScreenAction.OpenEmailVerification ->
                onEvent(SignInAction.OpenEmailVerification(effect.loginData))

            is ScreenAction.OpenCompleteDetails ->
                onEvent(SignInAction.OpenCompleteDetails(effect.loginData))

            is ScreenAction.LaunchGoogleLogin ->
                presenter.launchGoogleLogin(launcher)

            ScreenAction.Finish -> onEvent(SignInAction.Finish)
        }
    }

    override suspend fun emit(value: ScreenAction) = handleEffect(value)
}
