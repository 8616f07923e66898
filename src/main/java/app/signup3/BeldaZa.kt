/*
 * Hosts a sign-up screen: a Koin view model is created with the navigation data as its parameter,
 * told the screen has loaded, and its one-off effects are then collected and routed to the
 * caller's onEvent, to a deep-link navigator or to a snackbar. The Scaffold draws the top bar, the
 * snackbar host and Content from the view model's state. User actions from the top bar go back
 * through onEvent, and those from Content go to viewModel.onAction.
 */
package app.signup3

import android.app.Activity
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.galvavik.BeldaZaViewModel
import app.content.TermResolver
import app.legal.DeepLinkNavigator
import app.signup.screen.SignUpAction
import app.signup.screen.SignUpEffect
import app.theme.resolveTheme
import app.ui4.SnackbarContent
import app.userdetails.navigation.BeldaZaEvent
import com.quaterex.investing.api.beldaza.BeldaZaNavigationData
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope
import org.koin.compose.koinInject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import signup.strings.SignUpStrings

@Composable
fun BeldaZa(
    data: BeldaZaNavigationData,
    onEvent: (BeldaZaEvent) -> Unit,
) {
    // Fails with an IllegalStateException carrying this message when no owner is provided;
    // otherwise the view model is scoped to that owner, so it outlives recompositions.
    val viewModel: BeldaZaViewModel = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }.let { actualOwner ->
        koinViewModel(viewModelStoreOwner = actualOwner) { createDataParameters(data = data) }
    }
    val scope = LocalKoinScope.current
    // Keyed on the scope, so the resolver is looked up again only when the Koin scope changes.
    val termProvider = remember(scope) { scope.get<TermResolver>() }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The cast throws if the composition's context is not itself an Activity.
    val activity = LocalContext.current as Activity
    val navigator: DeepLinkNavigator = koinInject(parameters = { createActivityParameters(activity) })
    val snackbarHostState = remember { SnackbarHostState() }
    val scaffoldState = rememberScaffoldState()

    // Keyed on Unit, so this runs once each time the screen enters composition, and ScreenLoad is
    // always sent before effects are collected.
    LaunchedEffect(Unit) {
        viewModel.onAction(SignUpAction.ScreenLoad)
        // Collection runs only while the lifecycle is at least STARTED and is restarted when it
        // returns there.
        viewModel
            .events
            .flowWithLifecycle(lifecycle)
            .collect { event ->
                when (event) {
                    SignUpEffect.Finish -> onEvent(BeldaZaEvent.Finish)
                    SignUpEffect.OpenPrivacy -> navigator.openLegalScreen()
                    SignUpEffect.OpenSignIn -> onEvent(BeldaZaEvent.OpenSignIn)
                    SignUpEffect.OpenTerms -> navigator.openLegalInfo()
                    SignUpEffect.RestartApp -> navigator.restartApp()
                    // showSnackbar suspends until the snackbar is dismissed, so no further effect
                    // is handled until then.
                    SignUpEffect.ShowError -> {
                        snackbarHostState.showSnackbar(termProvider.resolve(SignUpStrings.errorTitle))
                    }

                    is SignUpEffect.OpenDeeplink -> navigator.openDeepLink(event.deeplink)
                }
            }
    }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopBar(
                termProvider = termProvider,
                onBack = { onEvent(BeldaZaEvent.GoBack) }
            )
        },
        // Hosts the screen's own state, which the event collector shows errors on
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) { data ->
                SnackbarContent(data)
            }
        },
        backgroundColor = resolveTheme(MaterialTheme.colors).backgroundColor.primary
    ) {
        // Reading state inside the content lambda limits recomposition on state changes to this
        // block.
        val state = viewModel.state.collectAsStateWithLifecycle()
        Content(
            state = state.value,
            termProvider = termProvider,
            onAction = viewModel::onAction
        )
    }
}

/**
 * Wraps the navigation data as the single Koin parameter passed to the view model definition.
 */
private fun createDataParameters(data: BeldaZaNavigationData): ParametersHolder = parametersOf(data)

/**
 * Wraps the activity as the single Koin parameter passed to the navigator definition.
 */
private fun createActivityParameters(activity: Activity): ParametersHolder = parametersOf(activity)
