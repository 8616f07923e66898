/*
 * Compose screen for an instrument list that takes a navigator and a term resolver from the
 * current Koin scope, obtains its view model and shows loading, list or error content from the
 * view model's state. One-off commands from the view model are collected while the lifecycle is
 * active and handed to EtfsFlowCollector. While visible, each resume sends a screen-load event,
 * and the next pause or dispose triggers a refresh through EtfsResumeEffect.
 */
package etfs.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.content.TermResolver
import app.country.compose.InstrumentListContent
import app.country.compose.LoadingIndicator
import app.error.ErrorScreen
import app.screen.events2.LoadState
import app.screen.events2.ScreenEvent
import etfs.viewmodel.EtfsViewModel
import instrument.navigation3.InstrumentNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope

@Composable
fun Etfs(
    isVisible: Boolean
) {
    val scope = LocalKoinScope.current

    // Keyed on the scope, so the lookup runs again only when the Koin scope object changes, not on
    // every recomposition.
    val navigator: InstrumentNavigator = remember(scope) {
        scope.get<InstrumentNavigator>()
    }

    val scope2 =
        LocalKoinScope.current
    val termResolver: TermResolver =
        remember(
            scope2
        ) {
            scope2.get<TermResolver>()
        }

    val viewModel: EtfsViewModel = koinViewModel()
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on Unit, so collection starts once on entering composition; flowWithLifecycle suspends
    // it below STARTED and restarts it later.
    LaunchedEffect(Unit) {
        viewModel.effects
            .flowWithLifecycle(lifecycle)
            .collect(EtfsFlowCollector(viewModel = viewModel, navigator = navigator))
    }

    if (isVisible) {
        // Each resume sends ScreenLoad and returns EtfsResumeEffect, pairing it with a refresh on
        // the next pause, or when isVisible turns false and the effect leaves composition.
        LifecycleResumeEffect(key1 = Unit) {
            viewModel.onAction(ScreenEvent.ScreenLoad())
            EtfsResumeEffect(viewModel)
        }
    }

    val state = viewModel.state.collectAsStateWithLifecycle().value
    when (state) {
        LoadState.Loading -> LoadingIndicator()
        is LoadState.Success -> InstrumentListContent(
            bannerId = 31,
            data = state.data,
            termProvider = termResolver,
            onInstrumentClicked = { id -> viewModel.onAction(ScreenEvent.InstrumentClicked(id)) },
            onCountrySelected = { index -> viewModel.onAction(ScreenEvent.CountryChange(index)) }
        )

        is LoadState.Error -> ErrorScreen(
            errorType = state.type,
            onRefresh = { viewModel.onAction(ScreenEvent.Reload) },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
