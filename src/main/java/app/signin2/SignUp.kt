/*
 * Builds the sign-up screen. It gets a view model built from the navigation data, draws the view
 * model's state through content, and turns its one-off effects into navigation, activity calls or
 * snackbars through SignUpEffectCollector. User input goes from content through onAction to the
 * view model, and effects come back through the collector. The launcher, the snackbar host state
 * and the presenter are created here and shared with the collector, so effects are only handled
 * while this composable is in composition.
 */
package app.signin2

import android.app.Activity
import app.signup3.TopBar
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.auth.actions.AuthAction
import app.content.TermResolver
import app.core.AppSettings
import app.navigation.ActivityPresenter
import app.signup4.SignUpNavigationData
import app.signup4.SignInAction
import app.util3.CoroutineDispatchers
import app.ui.common.clearOnNonPersistentAction
import app.ui.modifiers.testTag as automationTag
import app.theme.resolveTheme
import app.viewmodel.PageViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.flow.flowOn

@Composable
fun SignUp(data: SignUpNavigationData, onEvent: (SignInAction) -> Unit) {
    // parametersOf(data) passes this screen's navigation data into the view model's Koin
    // definition.
    val viewModel = koinViewModel<PageViewModel>() { parametersOf(data) }
    val termResolver: TermResolver = koinInject()
    val appSettings: AppSettings = koinInject()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The cast throws ClassCastException unless LocalContext here is an Activity. The presenter
    // below is then built for that activity.
    val activity = LocalContext.current as Activity
    val presenter: ActivityPresenter = koinInject() { parametersOf(activity) }
    val snackbarHostState = remember { SnackbarHostState() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val dispatchers: CoroutineDispatchers = koinInject()

    // Any result the started activity returns, including a cancelled one, is wrapped in
    // AuthAction.GoogleLogin and sent to the view model.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.onAction(AuthAction.GoogleLogin(result))
    }

    // Keyed on Unit, this runs once each time the composable enters composition. ScreenLoad is
    // sent before collection starts. flowWithLifecycle, which defaults to STARTED, stops
    // collecting when the lifecycle drops below STARTED and starts again when it returns.
    LaunchedEffect(Unit) {
        viewModel.onAction(AuthAction.ScreenLoad(data.entryPoint))
        viewModel.effects
            .flowWithLifecycle(lifecycle)
            .flowOn(dispatchers.mainDispatcher)
            .collect(
                SignUpEffectCollector(
                    snackbarHostState = snackbarHostState,
                    termResolver = termResolver,
                    onEvent = onEvent,
                    presenter = presenter,
                    launcher = launcher
                )
            )
    }


    // The top bar's back press goes to the caller as SignInAction.GoBack and never reaches the
    // view model.
    Scaffold(
        backgroundColor = resolveTheme(MaterialTheme.colors).backgroundColor.color,
        modifier = Modifier.automationTag("signUpContainer"),
        scaffoldState = rememberScaffoldState(),
        topBar = { TopBar(termProvider = termResolver) { onEvent(SignInAction.GoBack) } },
        snackbarHost = { SnackbarHost(snackbarHostState) { Snackbar(it) } },
    ) { paddingValues ->
        val state by viewModel.state.collectAsStateWithLifecycle()
        // isDarkTheme is read again on every recomposition of this block. A null keyboard
        // controller skips only the keyboard step; the action still reaches the view model.
        content(
            state = state,
            isDarkTheme = appSettings.isDarkTheme(),
            termResolver = termResolver,
            onAction = {
                keyboardController?.clearOnNonPersistentAction(it)
                viewModel.onAction(it)
            }
        )
    }
}
