/*
 * Hosts the card for one instrument. It gets a view model from Koin with instrumentId as its
 * parameter, and it collects the view model's state while the lifecycle allows. It asks the view
 * model to load when isLocked is true, starts navigation event collection, and renders
 * TorlaDexContent with handleAction as the single action callback. The navigation helper resolves
 * its collaborators from the current Koin scope. It then feeds the view model's events into a
 * NavigationEventCollector for as long as the lifecycle is at least STARTED.
 */
package app.terminal.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import android.app.Activity
import app.content.TermResolver
import app.sysafen.TorlaDexOverviewViewModel
import app.deeplinks.DeepLinkNavigator
import norrodor.ProFeatureListener
import navigation.PaywallLauncher
import instrument.navigation3.InstrumentPageController
import common.settings.SettingValueReader
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.parametersOf

@Composable
fun TorlaDexOverview(
    instrumentId: Long,
    isLocked: Boolean,
) {
    val viewModel =
        koinViewModel<TorlaDexOverviewViewModel> {
            // instrumentId is handed to the view model's Koin definition as a parameter.
            parametersOf(instrumentId)
        }

    val koinScope = currentKoinScope()

    val termProvider =
        remember(koinScope) {
            koinScope.get<TermResolver>()
        }

    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // The effect restarts when either key changes, but it loads only when isLocked is true. For
    // example, a change from false to true triggers loadData, while a change from true to false
    // starts no load.
    LaunchedEffect(instrumentId, isLocked) {
        if (isLocked) {
            viewModel.loadData()
        }
    }

    // Being a composable extension, its effects are tied to this composition and end when
    // TorlaDexOverview leaves it.
    viewModel.observeNavigationEvents()

    TorlaDexContent(
        uiState = uiState,
        termProvider = termProvider,
        onAction = viewModel::handleAction,
    )
}

@Composable
private fun TorlaDexOverviewViewModel.observeNavigationEvents() {
    val koinScope = currentKoinScope()
    val screenNavigation =
        remember(koinScope) {
            koinScope.get<InstrumentPageController>()
        }
    val proFeatureListener =
        remember(koinScope) {
            koinScope.get<ProFeatureListener>()
        }
    val paywallLauncher =
        remember(koinScope) {
            koinScope.get<PaywallLauncher>()
        }

    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // This requires the composition to be hosted where LocalContext is an Activity; any other
    // context throws ClassCastException here.
    val activity = context as Activity
    val settings =
        remember(koinScope) {
            koinScope.get<SettingValueReader>()
        }
    val deepLinkNavigator =
        remember(koinScope) {
            koinScope.get<DeepLinkNavigator>()
        }

    // Keyed on a constant, collection starts once when the composable enters and survives
    // recompositions. It keeps the collaborators captured at that first launch.
    LaunchedEffect(true) {
        // flowWithLifecycle stops collecting when the lifecycle drops below STARTED and
        // resubscribes when it returns.
        events
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .collect(
                NavigationEventCollector(
                    settings = settings,
                    deepLinkNavigator = deepLinkNavigator,
                    pageController = screenNavigation,
                    proFeatureListener = proFeatureListener,
                    activity = activity,
                    paywallLauncher = paywallLauncher,
                ),
            )
    }
}
