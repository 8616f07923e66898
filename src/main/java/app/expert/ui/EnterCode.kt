/*
 * Shows the code-entry screen for a webinar enrollment and wires it to a CodeViewModel taken from
 * Koin. When it first appears, or when the webinar id changes, it sends ScreenLoad and then
 * handles one-off effects: going back, finishing, or showing an error snackbar. The back arrow
 * only sends an action, and the view model decides through an effect whether to navigate. The body
 * is drawn only once the state is Success, and it hands the view model's onAction to InfoScreen.
 */
package app.expert.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.content.TermResolver
import app.snackbar.SnackbarHost
import app.theme.AppPalettes
import app.topbar.TopAppBar
import app.verification.VerificationStrings
import app.webinar.verify2.WebinarVerifyAction
import app.webinar.verify2.WebinarVerifyEffect
import app.webinar.verify2.WebinarVerifyState
import webinar.consent.code.CodeViewModel
import webinar3.WebinarData
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun EnterCode(
    data: WebinarData,
    phone: String,
    onGoBack: () -> Unit,
    onFinished: () -> Unit
) {
    val viewModel: CodeViewModel = koinViewModel()

    val termProvider: TermResolver = koinInject()
    val snackbarController: SnackbarHost = koinInject()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on data.id, so a new webinar cancels the old coroutine, sends ScreenLoad again and
    // restarts effect collection.
    LaunchedEffect(data.id) {
        viewModel.onAction(WebinarVerifyAction.ScreenLoad(data, phone))

        // flowWithLifecycle pauses collection while the lifecycle is below STARTED. Because
        // collect never returns, this loop runs until the effect is cancelled.
        viewModel.effects.flowWithLifecycle(lifecycleOwner.lifecycle).collect { effect ->
            when (effect) {
                WebinarVerifyEffect.NavigateBack -> {
                    onGoBack()
                }

                WebinarVerifyEffect.Finish -> {
                    onFinished()
                }

                is WebinarVerifyEffect.ShowError -> {
                    // A null message falls back to the generic localized error text.
                    snackbarController.show(
                        effect.message ?: termProvider.resolve(VerificationStrings.error)
                    )
                }
            }
        }
    }

    val scaffoldState = rememberScaffoldState()
    val backgroundColor = AppPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.primary

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = termProvider.resolve(VerificationStrings.enrollment),
                navigationIcon = Icons.Filled.ArrowBack,
                onNavigationButtonClick = {
                    viewModel.onAction(WebinarVerifyAction.GoBack)
                },
                actions = {}
            )
        },
        backgroundColor = backgroundColor
    ) {
        val uiState by viewModel.state.collectAsStateWithLifecycle()

        // Every state other than Success leaves the scaffold body empty, so only the top bar
        // shows.
        when (uiState) {
            is WebinarVerifyState.Success -> {
                // An explicit cast is needed because uiState is a delegated property, and Kotlin
                // cannot smart-cast those.
                val ui = (uiState as WebinarVerifyState.Success).data
                InfoScreen.showInfo(ui, viewModel::onAction)
            }
            else -> {}
        }
    }
}
