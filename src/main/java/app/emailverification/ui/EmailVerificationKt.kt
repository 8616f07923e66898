/*
 * Hosts the email verification screen and connects its view model to the caller's navigation. It
 * gets the view model from Koin with the navigation data as a parameter, then renders Content
 * inside a Scaffold with a top bar and a snackbar host. State flows down from viewModel.state into
 * Content, and user actions go up through viewModel::onAction. One-off effects come back on
 * viewModel.events and are either shown as a snackbar or turned into LoginEvent callbacks for the
 * caller.
 */
package app.emailverification.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import com.quaterex.investing.api.emailverification.EmailVerificationNavigationData
import app.verification2.VerifyCodeEffect
import app.verification2.VerifyCodeEvent
import app.ui.modifiers.testTag
import app.emailverification3.LoginEvent
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import app.theme.resolveTheme
import app.ui4.SnackbarContent
import app.ui.strings2.AuthStrings
import app.content.TermResolver
import app.emailverification2.EmailVerificationViewModel

@Composable
fun EmailVerification(
    data: EmailVerificationNavigationData,
    onEvent: (LoginEvent) -> Unit,
) {
    // parametersOf(data) passes the navigation data to the view model's Koin definition, and
    // koinViewModel scopes the instance to the current ViewModelStoreOwner so it survives
    // recomposition.
    val viewModel: EmailVerificationViewModel = koinViewModel { parametersOf(data) }
    // Remembered so the same host is kept across recompositions; both the effect collector below
    // and the Scaffold's snackbarHost use it.
    val snackbar = remember { SnackbarHostState() }
    val termProvider = koinInject<TermResolver>()
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on Unit, this runs once when the composable enters composition. It first sends
    // ScreenLoad with the entry point, then suspends to collect effects for as long as it stays
    // composed.
    LaunchedEffect(Unit) {
        viewModel.onAction(VerifyCodeEvent.ScreenLoad(entryPoint = data.entryPoint))

        // flowWithLifecycle stops collecting when the lifecycle drops below STARTED and restarts
        // when it returns, so effects are not handled while the screen is in the background.
        viewModel.events.flowWithLifecycle(lifecycle).collect { effect ->
            when (effect) {
                VerifyCodeEffect.Finish -> {
                    onEvent(LoginEvent.Finish)
                }

                VerifyCodeEffect.OpenSignIn -> {
                    onEvent(LoginEvent.OpenSignIn)
                }

                // showSnackbar suspends until the snackbar is dismissed or times out, so later
                // effects wait behind it in this single collector.
                VerifyCodeEffect.ShowError -> {
                    snackbar.showSnackbar(termProvider.resolve(AuthStrings.generalUpdateFailure))
                }

                is VerifyCodeEffect.OpenDeeplink -> {
                    onEvent(
                        LoginEvent.OpenDeeplink(effect.deeplink)
                    )
                }
            }
        }
    }

    val scaffoldState = rememberScaffoldState()

    Scaffold(
        modifier = Modifier.testTag("emailVerificationContent"),
        scaffoldState = scaffoldState,
        topBar = {
            TopBar(
                termProvider = termProvider,
                onBack = {
                    onEvent(LoginEvent.GoBack)
                }
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbar) { data ->
                SnackbarContent(snackbarData = data)
            }
        },
        backgroundColor = MaterialTheme.colors.resolveTheme().backgroundColor.primary(),
        content = {
            val state by viewModel.state.collectAsStateWithLifecycle()
            Content(
                state = state,
                termProvider = termProvider,
                onAction = viewModel::onAction
            )
        }
    )
}
