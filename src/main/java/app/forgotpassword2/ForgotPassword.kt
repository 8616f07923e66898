/*
 * Shows the forgot-password screen and connects it to its view model, with the term resolver,
 * dispatchers and view model all taken from Koin. The view model's state is drawn inside a
 * Scaffold that also holds a back bar and a snackbar host. One-time effects from the view model
 * become either navigation through the callback or an error snackbar. A lifecycle observer calls
 * onScreenClosed on every resume.
 */
package app.forgotpassword2

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.auth.texts.ForgotPasswordTexts
import app.content.TermResolver
import app.theme.appColors
import app.util3.CoroutineDispatchers
import auth.resetpassword.ResetPasswordEffect
import forgotpassword.viewmodel.ForgotPasswordViewModel
import kotlinx.coroutines.flow.flowOn
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun ForgotPassword(
  /** Navigates to a reset-password email confirmation screen with the associated user email */
  onResetPasswordSent: (email: String) -> Unit,
  onBack: () -> Unit,
) {
  val termProvider: TermResolver = koinInject()
  val dispatchers: CoroutineDispatchers = koinInject()
  val viewModel = koinViewModel<ForgotPasswordViewModel>()
  val lifecycle = LocalLifecycleOwner.current.lifecycle
  val keyboardController = LocalSoftwareKeyboardController.current
  val snackbarHostState = remember { SnackbarHostState() }
  val backgroundColor = MaterialTheme.colors.appColors.backgroundColor.primary

  // Keyed on Unit, so one collector lives as long as this composable. flowWithLifecycle collects
  // only while the lifecycle is at least STARTED. flowOn moves the upstream work to the default
  // dispatcher, while the body still runs in this effect's context.
  LaunchedEffect(Unit) {
    viewModel
      .effects
      .flowWithLifecycle(lifecycle)
      .flowOn(dispatchers.defaultDispatcher)
      .collect { effect ->
        keyboardController?.hide()
        // The keyboard is hidden before each effect, so it is gone before navigation or before the
        // snackbar appears.
        when (effect) {
          is ResetPasswordEffect.OpenResetPasswordSent -> onResetPasswordSent(effect.email)
          ResetPasswordEffect.ShowError -> {
            // showSnackbar suspends until the snackbar is dismissed or times out, so later effects
            // wait in the collector until then.
            snackbarHostState.showSnackbar(message = termProvider.resolve(ForgotPasswordTexts.errorText))
          }
        }
      }
  }

  Scaffold(
    scaffoldState = rememberScaffoldState(),
    topBar = {
      TermBackBar(
        termProvider = termProvider,
        onBack = onBack,
      )
    },
    snackbarHost = {
      SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { snackbarData -> Snackbar(snackbarData = snackbarData) },
      )
    },
    backgroundColor = backgroundColor,
  ) {
    // State is read inside the content lambda, so state changes recompose only the content and not
    // the Scaffold frame.
    val state by viewModel.state.collectAsStateWithLifecycle()
    ForgotPasswordContent(state = state, termProvider = termProvider, onAction = viewModel::onAction)
  }

  // Keyed on lifecycle, so a new lifecycle owner gets a fresh observer. onDispose removes the
  // observer so it does not outlive the composition.
  DisposableEffect(lifecycle) {
    val observer =
      LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
          viewModel.onScreenClosed()
        }
      }
    // addObserver replays missed events up to the current state, so if the screen is already
    // resumed, ON_RESUME and onScreenClosed fire right away.
    lifecycle.addObserver(observer)
    onDispose { lifecycle.removeObserver(observer) }
  }
}
