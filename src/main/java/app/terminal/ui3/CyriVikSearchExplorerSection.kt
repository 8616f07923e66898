/*
 * Shows a tooltip-enabled section header above a state-driven screen, with both wired to one view
 * model obtained through Koin. The screen re-renders from the view model's UI state, and user
 * input goes back as actions to handleAction. One effect starts the load and then listens for
 * navigation events from the view model. Each event goes to the strategy launcher, the pro-feature
 * listener or the paywall launcher, and those events are only handled while the screen is at least
 * STARTED.
 */
package app.terminal.ui3

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.content.TermResolver
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature
import app.tooltips.TooltipAction
import kotlinx.coroutines.launch
import navigation.PaywallLauncher
import navigation3.ScreenRoute
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import pro.strategy.details.CyriVikViewModel
import norrodor.ProFeatureListener
import strategy.StrategyLauncher
import ui.strategies.CyriVikSection

@Composable
fun CyriVikSearchExplorerSection(
) {
    val termProvider: TermResolver = koinInject()
    val proFeatureListener: ProFeatureListener = koinInject()
    val strategyLauncher: StrategyLauncher = koinInject()
    val paywallLauncher: PaywallLauncher = koinInject()
    val vm: CyriVikViewModel = koinViewModel()

    // The cast throws if the composition's context is not an Activity, so this composable must be
    // hosted directly in one; the listener and paywall calls below need it.
    val activity: Activity = LocalContext.current as Activity
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Updates to the state are only collected while the lifecycle is at least STARTED.
    val state by vm.uiState.collectAsStateWithLifecycle()

    Column {
        CyriVikSection(
            termProvider,
            state.isTooltipVisible,
            { vm.handleAction(TooltipAction.ShowTooltip) },
            { vm.handleAction(TooltipAction.DismissTooltip) }

        )
        Screen(state, termProvider, vm::handleAction)
    }
    // A constant key makes this run once when the composable enters composition, not on each
    // recomposition, and cancels it when the composable leaves.
    LaunchedEffect(true) {
        vm.load()

        // Starting this as a child coroutine ties the collection to the effect's scope, so it
        // stops when the effect is cancelled.
        launch{
            vm.actions
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { action ->
                    when (action) {
                        is ScreenRoute.OpenDetails -> strategyLauncher.openStrategy(action.strategyId)
                        is ScreenRoute.OpenLp -> proFeatureListener.onNorroDorOpened(activity, NorroDorAnalyticsBundle(action.strategyId, ProductFeature.PRO_STRATEGIES ))
                        ScreenRoute.OpenReportScreen -> paywallLauncher.preload(activity)
                    }
                }
        }
    }
}
