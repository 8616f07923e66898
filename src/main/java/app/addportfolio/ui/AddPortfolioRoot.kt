/*
 * Shows the add-portfolio screen. It gets its view model and router from Koin, asks the view model
 * to start loading with the incoming navigation model, and passes one-off effects to
 * NavigationEventCollector while the lifecycle allows it. The collected state decides the body: an
 * error state gets the top bar, loading gets an indicator, and success gets TermCard. Each of
 * these sends user actions back through viewModel.onAction.
 */
package app.addportfolio.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.content.TermResolver
import app.theme.AppPalettes
import app.portfolio.nav.PortfolioRouter
import app.portfolio8.AddPortfolioViewModel
import com.quaterex.investing.feature.addportfolio.model.NavigationDataModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
internal fun AddPortfolioRoot(
    termProvider: TermResolver,
    model: NavigationDataModel?,
    onFinish: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    val viewModel: AddPortfolioViewModel = koinViewModel()
    val portfolioRouter: PortfolioRouter = koinInject()
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on Unit, so the load request and effect collection start once each time this enters
    // composition, not on every recomposition. flowWithLifecycle pauses collection below STARTED,
    // so effects are not acted on in the background.
    LaunchedEffect(Unit) {
        viewModel.onAction(ui.state.PortfolioAction.StartLoading(model))
        viewModel.effects
            .flowWithLifecycle(lifecycle)
            .collect(NavigationEventCollector(portfolioRouter, model, onFinish))
    }

    Scaffold(
        scaffoldState = rememberScaffoldState(),
        backgroundColor = AppPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.cardColor(),
    ) {
        Column {
            // Copying the delegated state into a local val lets each branch smart-cast it. A
            // by-delegated property can't be smart-cast.
            when (val localUiState = uiState) {
                is ui.state.UiState.ErrorState -> {
                    addPortfolioTopBar(
                        state = localUiState,
                        model = model,
                        onAction = { viewModel.onAction(it) },
                    )
                }

                is ui.state.UiState.LoadingState -> {
                    loadingIndicator()
                }

                is ui.state.UiState.SuccessState -> {
                    TermCard(localUiState.model, termProvider, onAction = { viewModel.onAction(it) })
                }
            }
        }
    }
}
