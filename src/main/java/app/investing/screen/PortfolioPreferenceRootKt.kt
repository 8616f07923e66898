/*
 * Builds the portfolio preference screen from a Koin-provided view model: its state chooses which
 * section is drawn, its one-off effects become navigator calls, and each resume asks it to load
 * again. Every section sends user actions unchanged to the view model's onAction.
 */
package app.investing.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import portfolio.navigation2.PortfolioNavigator
import portfolio.preference.PreferenceViewModel
import portfolio5.PortfolioAction
import portfolio5.PortfolioState
import app.content.TermResolver

@Composable
fun PortfolioPreferenceRoot(termProvider: TermResolver) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    val viewModel = koinViewModel<PreferenceViewModel>()

    val router = koinInject<PortfolioNavigator>()

    // Reading value here recomposes the screen on each new state, and collection pauses while the
    // lifecycle is below started.
    val value = viewModel.state.collectAsStateWithLifecycle().value

    // Effects are only handled while the screen is at least started.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once and is cancelled when the composable leaves
        // composition.
        viewModel.effects.flowWithLifecycle(lifecycle).collect(PreferenceEventCollector(router))
    }

    // Keyed on lifecycle, so a new owner disposes the old handle, removing its observer, before a
    // fresh one is added.
    DisposableEffect(lifecycle) {
        val observer = resumeObserver(viewModel)
        lifecycle.addObserver(observer)
        LifecycleObserverHandle(lifecycle, observer)
    }

    Column {
        when (value) {
            is PortfolioState.Loading -> drawProgress()
            is PortfolioState.Guest -> TermsSection(termProvider = termProvider, onAction = { portfolioAction ->
                viewModel.onAction(portfolioAction)
            },
            )

            is PortfolioState.Success -> drawItemList(
                models = value.portfolios,
                onAction = { portfolioAction ->
                    viewModel.onAction(portfolioAction)
                },
            )

            is PortfolioState.Error -> ActionSheet(
                state = value, onAction = { portfolioAction ->
                    viewModel.onAction(portfolioAction)
                })
        }
    }
}

// Reloads the screen each time it comes back to the foreground.
private fun resumeObserver(viewModel: PreferenceViewModel): LifecycleEventObserver = LifecycleEventObserver { source, event ->
    if (event == Lifecycle.Event.ON_RESUME) {
        // Added observers also receive catch-up events, so registering while already resumed
        // triggers this load immediately.
        viewModel.onAction(PortfolioAction.ScreenLoad)
    }
}
