/*
 * Shows the fair value card for one instrument: a Koin view model keyed by the instrument id loads
 * data once the card is active, its state feeds the stateless content composable, and user actions
 * go back through handleAction. One-off navigation events from the view model are collected on
 * their own as a side effect.
 */
package app.rangebar.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.content.TermResolver
import app.callbacks5.FairValueNavigator
import fairvalue3.FairValueOverviewCardViewModel
import navigation.PaywallLauncher
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import norrodor.ProFeatureListener

@Composable
fun FairValueOverviewCard(instrumentId: Long, isActive: Boolean) {
    // parametersOf passes instrumentId to the view model's Koin definition; like any ViewModel it
    // is created once per owner, so the parameter only matters at creation.
    val viewModel: FairValueOverviewCardViewModel = koinViewModel(
        parameters = { parametersOf(instrumentId) }
    )

    // Keyed on both values, so loading repeats when either changes while active, for example
    // isActive going from false to true; while inactive nothing loads.
    LaunchedEffect(instrumentId, isActive) {
        if (isActive) {
            viewModel.loadData()
        }
    }

    observeNavigationEvents(viewModel)

    val termResolver: TermResolver = koinInject()
    val state by viewModel.state.collectAsStateWithLifecycle()

    FairValueOverviewCardContent(
        uiState = state,
        termProvider = termResolver,
        rangeBarValueFormatter = viewModel::formatValueText,
        onAction = viewModel::handleAction,
    )
}

@Composable
private fun observeNavigationEvents(viewModel: FairValueOverviewCardViewModel) {
    val paywallLauncher: PaywallLauncher = koinInject()
    val proFeatureListener: ProFeatureListener = koinInject()
    val fairValueNavigator: FairValueNavigator = koinInject()
    val lifecycleOwner = LocalLifecycleOwner.current
    // The host context must be an Activity, or this cast throws ClassCastException.
    val activity = LocalContext.current as Activity

    // The constant key starts collection once on entering composition and cancels it on leaving;
    // flowWithLifecycle suspends collection while the lifecycle is below STARTED.
    LaunchedEffect(true) {
        viewModel.events
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .collect(
                NavigationEventCollector(
                    paywallLauncher = paywallLauncher,
                    activity = activity,
                    fairValueNavigator = fairValueNavigator,
                    proFeatureListener = proFeatureListener
                )
            )
    }
}
