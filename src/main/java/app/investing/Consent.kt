/*
 * Shows the consent step for a webinar. It takes a ConsentViewModel and the shared snackbar host
 * and term resolver from Koin, sends ScreenLoad once per webinar id, then listens for the view
 * model's one-shot effects: Finish calls onFinished and ShowError shows a localized failure
 * message. The Scaffold draws a back-arrow top bar that also calls onFinished. ConsentView appears
 * only once the state is Success.
 */
package app.investing

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.consent.ConsentEvent
import app.consent.ConsentEffect
import app.consent.ConsentState
import app.content.TermResolver
import app.enrollment.EnrollmentStrings
import app.snackbar.SnackbarHost
import app.theme.theme
import app.topbar.TopAppBar as AppTopBar
import app.webinar.consent2.ConsentViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import webinar3.WebinarData

@Composable
fun Consent(
    data: WebinarData,
    onFinished: () -> Unit,
) {
    val viewModel: ConsentViewModel = koinViewModel()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val snackbarHostState: SnackbarHost = koinInject()
    val termProvider: TermResolver = koinInject()

    // The effect is keyed on data.id, so a new WebinarData with the same id does not reload. A
    // different id cancels the old collector, sends ScreenLoad again and subscribes again.
    LaunchedEffect(data.id) {
        viewModel.onAction(ConsentEvent.ScreenLoad(data))
        // flowWithLifecycle pauses collection while the lifecycle is below STARTED, so effects are
        // not handled while the screen is in the background.
        viewModel.actions
            .flowWithLifecycle(lifecycle)
            .collect { event ->
                when (event) {
                    ConsentEffect.Finish -> onFinished.invoke()
                    ConsentEffect.ShowError -> snackbarHostState.show(
                        message = termProvider.resolve(EnrollmentStrings.generalUpdateFailure)
                    )
                }
            }
    }

    val scaffoldState = rememberScaffoldState()

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            AppTopBar(
                title = termProvider.resolve(EnrollmentStrings.enrollment),
                navigationIcon = Icons.AutoMirrored.Default.ArrowBack,
                onNavigationButtonClick = onFinished,
                actions = {}
            )
        },
        backgroundColor = MaterialTheme.colors.theme.backgroundColor.primary
    ) {
        val state by viewModel.state.collectAsStateWithLifecycle()
        // Shadowing the delegated state with a local val lets the when smart-cast to Success and
        // read its data.
        when (val state = state) {
            is ConsentState.Success -> ConsentView(
                data = state.data,
                onAction = viewModel::onAction
            )

            // While loading, nothing is drawn inside the scaffold, so only the top bar is visible.
            ConsentState.Loading -> Unit
        }
    }
}
