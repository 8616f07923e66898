/*
 * Hosts the reset-password-sent screen. It takes the text resolver and ResetPasswordViewModel from
 * Koin, renders ResetPasswordSentContent inside a Scaffold and routes taps to viewModel.onAction.
 * Effects from viewModel.eventFlow travel back through ActionCollector, which either calls
 * onFinish or shows a snackbar. Every resume of the lifecycle calls viewModel.onDismiss.
 */
package px

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.flowWithLifecycle
import resetpassword.viewmodel.ResetPasswordViewModel
import app.auth2.Effect
import app.content.TermResolver
import app.theme.appColors
import kotlinx.coroutines.flow.FlowCollector
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun ResetPasswordSent(
    email: String,
    onBack: () -> Unit,
    onFinish: () -> Unit,
) {
    val termProvider = koinInject<TermResolver>()
    val viewModel = koinViewModel<ResetPasswordViewModel>()
    val lifecycleOwner = LocalLifecycleOwner.current.lifecycle
    // The collector posts to this host state and the SnackbarHost reads from it, so both must keep
    // the same instance rather than scaffoldState's.
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on Unit, collection starts once per composition. flowWithLifecycle pauses it below
    // STARTED, so effects are not handled while the screen is hidden.
    LaunchedEffect(Unit) {
        viewModel.eventFlow
            .flowWithLifecycle(lifecycleOwner)
            .collect(ActionCollector(onFinish, snackbarHostState))
    }
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        topBar = { Toolbar(termProvider, onBack) },
        scaffoldState = scaffoldState,
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = PasswordSentPreviewHolder.preview,
            )
        },
        backgroundColor = MaterialTheme.colors.appColors.backgroundColor.primary,
        content = {
            ResetPasswordSentContent(
                email,
                termProvider,
                viewModel::onAction,
            )
        }
    )
    DisposableEffect(lifecycleOwner) {
        // This also fires on the first resume after the screen appears, because a newly added
        // observer is brought up to the current lifecycle state.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.onDismiss()
            }
        }
        lifecycleOwner.addObserver(observer)
        // Removing the observer keeps it from outliving the composition or a replaced lifecycle.
        onDispose {
            lifecycleOwner.removeObserver(observer)
        }
    }
}

private class ActionCollector(
    private val onFinish: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
) : FlowCollector<Effect> {
    override suspend fun emit(value: Effect) {
        when(value) {
            is Effect.EffectFinish -> {
                onFinish()
            }
            is Effect.ShowMessage -> {
                // showSnackbar suspends until the snackbar is dismissed or times out, so later
                // effects wait behind it.
                snackbarHostState.showSnackbar(value.message)
            }
        }
    }

}
