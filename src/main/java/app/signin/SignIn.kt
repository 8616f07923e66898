/*
 * Builds the sign-in screen: a view model created with the navigation data, plus an injected term
 * resolver, settings and sync worker, feeding a scaffold with top bar, snackbar host and content.
 * On first composition it sends a screen-load action, then collects the view model's one-off
 * effects through a SignInEventCollector that turns them into navigation, snackbars or activity
 * launches. The result of any activity started through the launcher comes back to the view model
 * as a Google login action. The view model's state flows down to the content, and user actions
 * flow back up through its onAction.
 */
package app.signin

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.content.TermResolver
import app.core.AppSettings
import app.login.state.LoginAction
import app.signin5.SignInAction
import app.signin5.SignInNavigationData
import app.sync.SyncWorker
import app.theme.appColors
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import signin.viewmodel.SignInViewModel

@Composable
fun SignIn(
    data: SignInNavigationData,
    onEvent: (SignInAction) -> Unit
) {
    // Koin passes the navigation data to the view model's factory through buildParams.
    val viewModel: SignInViewModel = koinViewModel(parameters = { buildParams(data) })
    val translationManager: TermResolver = koinInject()
    val preferencesManager: AppSettings =
        koinInject()
    val syncWorker: SyncWorker =
        koinInject()
    val keyboardController = LocalSoftwareKeyboardController.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // The local context must itself be an Activity, or the cast throws; the collector needs it for
    // the forgot-password and Google login flows.
    val activity = context as Activity
    // Remembered so the same host survives recomposition; the scaffold's snackbar host and the
    // collector share it.
    val snackbarHostState = remember { SnackbarHostState() }

    // Registered during composition and handed to the collector, so a Google login started there
    // returns its result to onActivityResult here.
    val activityResultLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        onActivityResult(viewModel, it)
    }

    // Keyed on Unit, so this runs once while the screen stays in composition: the load action is
    // sent first, then effects are collected.
    LaunchedEffect(Unit) {
        viewModel.onAction(LoginAction.ScreenLoad(data.socialLoginType))
        // The collection is paused below the STARTED state and resumes on return; collect suspends
        // for as long as this effect lives.
        viewModel.effects.flowWithLifecycle(lifecycleOwner.lifecycle).collect(
            SignInEventCollector(
                keyboardController = keyboardController,
                syncWorker = syncWorker,
                onEvent = onEvent,
                activity = activity,
                onActivityResult = activityResultLauncher,
                snackbarHostState = snackbarHostState,
                termProvider = translationManager
            )
        )
    }

    // State is collected only while the lifecycle is at least STARTED, and each new value
    // recomposes the content.
    val state by viewModel.state.collectAsStateWithLifecycle()

    Scaffold(
        scaffoldState = rememberScaffoldState(),
        topBar = {
            TopBar(
                termProvider = translationManager,
                onBack = { onEvent(SignInAction.GoBack) })
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = TermsLambdaHolder.termsLambda
            )
        },
        backgroundColor = MaterialTheme.colors.appColors.backgroundColor.primary,
    ) {
        // The dark-theme flag is read from settings on each recomposition, not observed.
        SignInContent(
            state = state,
            isDarkTheme = preferencesManager.isDarkTheme(),
            termProvider = translationManager,
            onAction = viewModel::onAction
        )
    }
}

private fun buildParams(data: SignInNavigationData): ParametersHolder = parametersOf(data)

/**
 * Every result is forwarded, whatever its result code; the view model interprets it.
 */
private fun onActivityResult(viewModel: SignInViewModel, activityResult: ActivityResult) {
    viewModel.onAction(LoginAction.GoogleLogin(activityResult))
}
