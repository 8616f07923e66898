/*
 * Shows the phone-entry screen. It gets its view model and helpers from Koin and sends a load
 * event for the given WebinarData. It then turns one-off view-model events into navigation or a
 * snackbar. The body shows loading, form or error content, depending on the view model's state
 * flow.
 */
package app.phone.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import webinar.consent.phone.PhoneEvent
import webinar.consent.phone.PhoneUiState
import webinar.consent.phone.VerificationEvent
import webinar.consent.phone2.PhoneViewModel
import webinar3.WebinarData
import app.content.TermResolver
import app.snackbar.SnackbarHost as SnackbarHostType
import app.signup.strings.SignUpTexts
import app.theme.palette
import app.error.ErrorScreen
import app.ui.loading.LoadingSpinner as LoadingIndicator
import app.topbar.TopAppBar as AppToolbar

@Composable
fun EnterPhone(data: WebinarData, onGoBack: () -> Unit, onOpenCodeVerification: (String) -> Unit) {
    val viewModel = koinViewModel<PhoneViewModel>()
    val resources = koinInject<TermResolver>()
    val snackbar = koinInject<SnackbarHostType>()
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on data.id, so the effect restarts only when that id changes. A restart cancels the
    // old event collection and sends ScreenLoad again; recomposing with the same id leaves it
    // running.
    LaunchedEffect(data.id) {
        viewModel.onAction(PhoneEvent.ScreenLoad(data))

        // flowWithLifecycle collects only while the lifecycle is at least STARTED, so events are
        // not handled while the screen is in the background.
        viewModel.events.flowWithLifecycle(lifecycle).collect { event ->
            when (event) {
                is VerificationEvent.OpenCodeVerification -> onOpenCodeVerification(event.phone)
                // Every ShowError event shows the same generic error title, resolved through
                // TermResolver.
                VerificationEvent.ShowError -> snackbar.show(resources.resolve(SignUpTexts.generalErrorTitle))
            }
        }
    }
    Scaffold(scaffoldState = rememberScaffoldState(), topBar = {
        AppToolbar(
            title = resources.resolve(SignUpTexts.enrollment),
            navigationIcon = Icons.Filled.ArrowBack,
            onNavigationButtonClick = onGoBack,
            actions = {},
        )
    }, backgroundColor = MaterialTheme.colors.palette.backgroundColor.primary) {
        // The state is bound to a local so the Error branch can send Reload with that state's own
        // data when the error screen's retry callback fires.
        when (val state = viewModel.state.collectAsStateWithLifecycle().value) {
            PhoneUiState.Loading -> LoadingIndicator(Modifier.fillMaxSize())
            is PhoneUiState.Success -> EnterPhoneContent(state.data, viewModel::onAction)
            is PhoneUiState.Error -> ErrorScreen(state.type, { viewModel.onAction(PhoneEvent.Reload(state.data)) }, Modifier.fillMaxSize().padding(horizontal = 16.dp))
        }
    }
}
